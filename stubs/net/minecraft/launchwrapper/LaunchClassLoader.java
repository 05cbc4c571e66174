// Stand-in for LaunchWrapper's class loader, which Mixin only checks for.
package net.minecraft.launchwrapper;

public class LaunchClassLoader {
}
