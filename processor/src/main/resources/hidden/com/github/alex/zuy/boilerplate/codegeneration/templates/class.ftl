<#if packageName?has_content>
package ${packageName};

</#if>
${modifiers} class ${simpleName} {
<#list fields as field>
${field?trim}
</#list>
<#list methods as method>

${method?trim}
</#list>
}
