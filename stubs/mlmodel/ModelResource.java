// Stand-in for ML Kit's model resource: loader makes the model, held in model (library code no registry serves).
package mlmodel;

import mlcore.TaskResource;

public class ModelResource extends TaskResource {
    public Object model;
    public final Loader loader;

    public ModelResource(Loader loader) {
        this.loader = loader;
    }

    public interface Loader {
        Object zzc();
    }
}
