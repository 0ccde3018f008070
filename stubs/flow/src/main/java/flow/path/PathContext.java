package flow.path;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Stand-in for Flow 0.x's flow.path.PathContext: the context that a screen's views are inflated
 * in, bound to the screen's Path. Every service, Flow among them, comes from the base context.
 */
public final class PathContext extends ContextWrapper {
    private final Path path;

    private PathContext(Context base, Path path) {
        super(base);
        this.path = path;
    }

    /** The root context of a container, bound to no screen. */
    public static PathContext root(Context base) {
        return new PathContext(base, null);
    }

    public static PathContext create(Context parent, Path path) {
        return new PathContext(parent, path);
    }

    /** The screen of this context, null for the root. */
    public Path getPath() {
        return path;
    }
}
