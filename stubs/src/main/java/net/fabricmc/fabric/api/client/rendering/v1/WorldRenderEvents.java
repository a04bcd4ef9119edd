// Stand-in for Fabric API (client.rendering.v1.WorldRenderEvents).
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;

public final class WorldRenderEvents {
    public static final Event<BeforeEntities> BEFORE_ENTITIES = new Event<>(listeners -> context -> listeners.forEach(l -> l.beforeEntities(context)));
    public static final Event<End> END = new Event<>(listeners -> context -> listeners.forEach(l -> l.onEnd(context)));

    public interface BeforeEntities {
        void beforeEntities(WorldRenderContext context);
    }

    public interface End {
        void onEnd(WorldRenderContext context);
    }
}
