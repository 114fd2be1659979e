${modifiers} ${type} ${name} = "${value?j_string}";
