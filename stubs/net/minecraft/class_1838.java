// Minecraft stand-in: ItemUsageContext
package net.minecraft;
public class class_1838 {}
