${modifiers} ${returnType} ${name}() {
return ${field};
}
