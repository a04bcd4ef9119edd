// Stand-in for Zerospace (NightTrader): the trader speaks to a player.
package dev.louis.zerospace;

import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class NightTrader {
    public static void sayToPlayer(class_3222 player, class_2561 text) {
        player.method_43496(text);
    }
}
