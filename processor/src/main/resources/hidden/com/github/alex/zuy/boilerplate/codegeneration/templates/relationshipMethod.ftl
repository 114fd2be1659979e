${modifiers} ${returnType} ${name}() {
return new ${returnType}(new ${nodeType}(${field}, "${propertyName?j_string}"));
}
