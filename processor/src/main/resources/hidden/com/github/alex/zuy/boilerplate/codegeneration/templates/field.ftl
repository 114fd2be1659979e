${modifiers} ${type} ${name};
