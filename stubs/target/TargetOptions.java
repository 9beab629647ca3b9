// Stand-in for CameraX's TargetConfig (library code no registry serves): the keys of the target class and name.
package target;

import options.OptionKey;

public final class TargetOptions {
    public static final OptionKey TARGET_CLASS = new OptionKey();
    public static final OptionKey TARGET_NAME = new OptionKey();
}
