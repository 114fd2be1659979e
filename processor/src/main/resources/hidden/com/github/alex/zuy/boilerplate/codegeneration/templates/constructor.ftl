${modifiers} ${name}(<#list parameters as parameter>${parameter.type} ${parameter.name}<#sep>, </#list>) {
<#list parameters as parameter>
this.${parameter.name} = ${parameter.name};
</#list>
}
