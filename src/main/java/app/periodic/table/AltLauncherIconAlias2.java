package app.periodic.table;

/**
 * Names the launcher entry of the same name in the manifest (an activity-alias of MainActivity), which the
 * app-icon services enable or disable.
 */
public final class AltLauncherIconAlias2 {
    private AltLauncherIconAlias2() {
    }
}
