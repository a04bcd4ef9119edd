/*
 * Holds the chainstory:story_items item tag, which ServerPlayerEntityMixin uses to pick the stacks
 * it acts on in singleplayer.
 */
package dev.louis.chainstory.tag;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class StoryTags {

    public static final class_6862<class_1792> STORY_ITEMS = class_6862.method_40092(class_7924.field_41197, new class_2960("chainstory", "story_items"));

}
