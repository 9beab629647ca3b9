// Stand-in for app-measurement's core: the worker thread check, the stored deep link and config.
package measurement;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class MeasurementCore {
    public static final class Worker {
        /**
         * The thread that builds this stub counts as the worker thread, rather than a dedicated
         * measurement worker.
         */
        public Thread thread = Thread.currentThread();

        public void checkOnWorkerThread() {
            if (Thread.currentThread() != thread) {
                throw new IllegalStateException("Call expected from worker thread");
            }
        }
    }

    public static final class StringPref {
        public String value;

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static final class Prefs {
        public final StringPref deepLinkUrl = new StringPref();
        public final AtomicLong deepLinkTime = new AtomicLong();
    }

    public static final class Config {
        public final Map<String, Long> values = new HashMap<>();

        /**
         * appId is ignored and a flag with no stored value gives 0, whereas app-measurement's
         * config reads per-app overrides and falls back to the flag's default.
         */
        public long getLong(String appId, String flag) {
            Long value = values.get(flag);
            return value == null ? 0L : value;
        }
    }

    public final Worker worker = new Worker();
    public final Prefs prefs = new Prefs();
    public final Config config = new Config();
    public boolean disabled;

    public boolean isDisabled() {
        return disabled;
    }

    public static void ensureWorkerInitialized(Worker worker) {
        if (worker == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureInitialized(Prefs prefs) {
        if (prefs == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
