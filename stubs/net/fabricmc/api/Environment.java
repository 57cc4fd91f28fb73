package net.fabricmc.api;

/** Stand-in for Fabric Loader's mark of code for one environment. */
public @interface Environment {
    EnvType value();
}
