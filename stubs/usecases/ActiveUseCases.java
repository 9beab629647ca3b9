// Stand-in for CameraX's stream-sharing children holder (library code no registry serves).
package usecases;

import camera.image.SessionUseCase;

import java.util.HashSet;

public final class ActiveUseCases {
    public final HashSet<SessionUseCase> useCases = new HashSet<>();
}
