// Stand-in for CameraX's UseCase (library code no registry serves).
package camera.image;

import cameraimpl.SessionConfig;

public class SessionUseCase {
    public SessionConfig sessionConfig = new SessionConfig();
}
