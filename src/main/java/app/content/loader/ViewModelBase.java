package app.content.loader;

/**
 * Declares no members, so every behaviour comes from its superclass.
 */
public class ViewModelBase extends d.l.a {
}
