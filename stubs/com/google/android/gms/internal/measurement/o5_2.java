// Stand-in for Phenotype's storage context: context (b), file storage (f), flag source (g),
// GMS application info (h) and logger (a()).
package com.google.android.gms.internal.measurement;

import android.content.Context;
import base.ValueSupplier;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.logging.Logger;

public final class o5_2 {
    public final Context b;
    public final ValueSupplier f;
    public final Source g;
    public final ValueSupplier h;
    private final Logger logger = Logger.getLogger("Phenotype");

    public o5_2(Context b, ValueSupplier f, Source g, ValueSupplier h) {
        this.b = b;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    public Logger a() {
        return logger;
    }

    /** Where the flag settings come from: b() the shared-storage flags, c() the module's config. */
    public static final class Source {
        private final Flags flags;
        private final Config config;

        public Source(Flags flags, Config config) {
            this.flags = flags;
            this.config = config;
        }

        public Flags b() {
            return flags;
        }

        public Config c() {
            return config;
        }
    }

    /** Shared-storage settings: enabled (h, a), backings (b), allowed (f) and blocked (g) packages, data dir (e), path (d). */
    public static final class Flags {
        public T_2 c;
        public boolean h;
        public boolean a;
        public Collection<Object> b;
        public Collection<String> f;
        public Collection<String> g;
        public String e;
        public String d;
        public final Parsers k_2 = new Parsers();
    }

    /** The parser of the shared snapshot file. */
    public static final class Parsers {
        public g0_2 t() {
            return new G0_2(1);
        }
    }

    /** Module config: file backing enabled (v) and its backings (A). */
    public static final class Config {
        private final boolean enabled;
        private final AbstractCollection<Object> backings;

        public Config(boolean enabled, AbstractCollection<Object> backings) {
            this.enabled = enabled;
            this.backings = backings;
        }

        public boolean v() {
            return enabled;
        }

        public Object A() {
            return backings;
        }
    }
}
