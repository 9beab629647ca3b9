/*
 * Forwards camera capture events according to a mode number fixed at construction. Mode 0 files
 * each capture result with a MetadataImageReader target, keyed by the result's timestamp, and asks
 * the reader to match images. Mode 1 posts a CallbackRunnable to the shared executor when a
 * capture is cancelled. Mode 2 passes each result to every repeating callback of every active use
 * case. Any other pairing of mode and event does nothing.
 */
package camera.image;

import shared.ExecutorProvider;

import callbacks.CallbackRunnable;
import cameraimpl.CameraCaptureResult;
import cameraimpl.CaptureCallback;
import cameraimpl.SessionConfig;
import captureresult.TaggedCaptureResult;
import imageinfo.CaptureResultImageInfo;
import usecases.ActiveUseCases;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;

public final class CaptureCallbackAdapter extends CaptureCallback {

    public final int type;
    /**
     * The target's type must suit type, or the casts in the callbacks throw.
     */
    public final Object target;

    public CaptureCallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public CaptureCallbackAdapter(ActiveUseCases activeUseCases) {
        this.type = 2;
        // Held weakly, so this callback does not keep the use cases reachable; once they are
        // collected, results are dropped.
        this.target = new WeakReference<>(activeUseCases);
    }

    @Override
    public void onCaptureCancelled(int captureId) {
        switch (this.type) {
            case 1: {
                ExecutorProvider.get().execute(new CallbackRunnable(this, 9));
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onCaptureResult(int captureId, CameraCaptureResult captureInfo) {
        switch (this.type) {
            case 0: {
                MetadataImageReader imageReader = (MetadataImageReader) this.target;
                // Checked under the reader's lock so no result is queued after the reader is
                // closed.
                synchronized (imageReader.lock) {
                    if (!imageReader.closed) {
                        imageReader.pendingInfos.put(captureInfo.getTimestamp(), new CaptureResultImageInfo(captureInfo));
                        imageReader.matchImages();
                    }
                }
            }
            break;
            case 2: {
                ActiveUseCases activeUseCases = (ActiveUseCases) ((WeakReference) this.target).get();
                if (activeUseCases != null) {
                    for (SessionUseCase useCase : (HashSet<SessionUseCase>) activeUseCases.useCases) {
                        SessionConfig sessionConfig = useCase.sessionConfig;
                        for (CaptureCallback callback : (List<CaptureCallback>) sessionConfig.repeatingConfig.callbacks) {
                            // Each callback gets the result wrapped with its own session's
                            // repeating tag bundle.
                            callback.onCaptureResult(
                                    captureId,
                                    new TaggedCaptureResult(
                                            captureInfo,
                                            sessionConfig.repeatingConfig.tagBundle,
                                            -1L));
                        }
                    }
                }
            }
            break;
            default:
                break;
        }
    }


}
