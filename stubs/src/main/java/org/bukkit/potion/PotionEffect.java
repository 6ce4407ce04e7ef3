// Stand-in for the Bukkit API.
package org.bukkit.potion;

public class PotionEffect {
    private final PotionEffectType type;
    private final int duration, amplifier;
    /**
     * Accepts a null type, which Bukkit rejects.
     */
    public PotionEffect(PotionEffectType type, int duration, int amplifier) { this.type = type; this.duration = duration; this.amplifier = amplifier; }
    public String toString() { return type + " " + duration + " ticks amplifier " + amplifier; }
}
