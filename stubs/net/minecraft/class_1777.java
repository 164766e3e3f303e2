// Minecraft stand-in: EnderEyeItem
package net.minecraft;
public class class_1777 {}
