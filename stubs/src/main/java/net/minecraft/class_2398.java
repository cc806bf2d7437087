// Stand-in for the game's ParticleTypes.
package net.minecraft;

public class class_2398 {
    public static final String field_11207 = "field_11207";
}
