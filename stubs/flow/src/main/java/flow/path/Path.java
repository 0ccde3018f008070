package flow.path;

/**
 * Stand-in for Flow 0.x's flow.path.Path: the base class of acid's screens, the entries of a
 * History. Each screen names its layout itself (acid's @Layout) and defines its own equality.
 */
public abstract class Path {
}
