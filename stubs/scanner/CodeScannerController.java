package scanner;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;
import com.budiyev.android.codescanner.ErrorCallback;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the code-scanner library's scanner: opens the camera, shows its preview on the
 * view's surface and decodes the preview frames with zxing, limited to {@code formats}. Frames
 * come on the thread that started the preview (the main thread here), one at a time, and a code
 * goes to the decode callback there. {@code scanMode} 1 stops the preview after a code until
 * {@link #l()} or {@link #startPreview()}; any other mode goes on decoding. A camera failure goes
 * to {@code errorCallback}.
 */
public class CodeScannerController implements Camera.PreviewCallback, SurfaceHolder.Callback {
    public static final List<BarcodeFormat> ALL_FORMATS = Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));

    public final Context context;
    public final CodeScannerView view;
    public List<BarcodeFormat> formats;
    public int scanMode;
    public ErrorCallback errorCallback;
    private DecodeCallback decodeCallback;
    private final MultiFormatReader reader = new MultiFormatReader();
    private int cameraId;
    private boolean autoFocusEnabled;
    private boolean flashEnabled;
    public Camera camera;
    private int frameWidth;
    private int frameHeight;
    private int frameRotation;
    private boolean decoding;
    private boolean surfaceReady;
    private boolean previewing;

    public CodeScannerController(Context context, CodeScannerView view) {
        this.context = context;
        this.view = view;
        setFormats(ALL_FORMATS);
        view.previewView.getHolder().addCallback(this);
    }

    public final void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        reader.setHints(hints);
    }

    /** Picks the first back-facing camera, if the device has one. */
    public final void applyCameraDefaults() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = id;
                return;
            }
        }
    }

    public final void initCamera() {
        applyCameraDefaults();
    }

    public final void applyFocusDefaults() {
        setAutoFocusEnabled(true);
    }

    public final void applyDefaults() {
        applyFocusDefaults();
    }

    /**
     * Stored only until openCamera next runs, as is the flash setting, whereas the library's
     * scanner applies both to a camera already running.
     */
    public final void setAutoFocusEnabled(boolean enabled) {
        autoFocusEnabled = enabled;
    }

    public final void setFlashEnabled(boolean enabled) {
        flashEnabled = enabled;
    }

    public final void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    /** Opens the camera if needed and (re)starts the preview and decoding; calling it again is harmless. */
    public final void startPreview() {
        if (camera == null && !openCamera()) {
            return;
        }
        decoding = true;
        camera.setOneShotPreviewCallback(this);
        if (surfaceReady) {
            showPreview();
        }
    }

    /** Stops the preview and closes the camera; {@link #startPreview()} opens it again. */
    public final void releaseResources() {
        releaseCamera();
    }

    private boolean openCamera() {
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            camera = Camera.open(cameraId);
            int degrees = 90 * ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
            boolean front = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            frameRotation = front ? (info.orientation + degrees) % 360 : (info.orientation - degrees + 360) % 360;
            camera.setDisplayOrientation(front ? (360 - frameRotation) % 360 : frameRotation);
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (autoFocusEnabled && focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            List<String> flashModes = parameters.getSupportedFlashModes();
            if (flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                parameters.setFlashMode(flashEnabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            }
            camera.setParameters(parameters);
            Camera.Size size = parameters.getPreviewSize();
            frameWidth = size.width;
            frameHeight = size.height;
            return true;
        } catch (RuntimeException e) {
            fail(e);
            return false;
        }
    }

    private void showPreview() {
        if (previewing) {
            return;
        }
        try {
            camera.setPreviewDisplay(view.previewView.getHolder());
            camera.startPreview();
            previewing = true;
        } catch (IOException | RuntimeException e) {
            fail(e);
        }
    }

    private void fail(Exception e) {
        releaseCamera();
        errorCallback.onError(e);
    }

    private void releaseCamera() {
        decoding = false;
        previewing = false;
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera frameCamera) {
        if (!decoding || camera == null) {
            return;
        }
        Result result = decode(data);
        if (result == null) {
            camera.setOneShotPreviewCallback(this);
            return;
        }
        if (scanMode == 1) {
            decoding = false;
            camera.stopPreview();
            previewing = false;
        } else {
            camera.setOneShotPreviewCallback(this);
        }
        decodeCallback.onDecoded(result);
    }

    /** Decodes the luminance (Y) plane of an NV21 frame, turned upright first. */
    private Result decode(byte[] data) {
        int width = frameWidth;
        int height = frameHeight;
        byte[] luminance = data;
        if (frameRotation != 0) {
            luminance = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int to = frameRotation == 90 ? x * height + height - 1 - y
                            : frameRotation == 180 ? (height - 1 - y) * width + width - 1 - x
                            : (width - 1 - x) * height + y;
                    luminance[to] = data[y * width + x];
                }
            }
            if (frameRotation != 180) {
                width = frameHeight;
                height = frameWidth;
            }
        }
        // Decodes the whole frame, where the library's scanner decodes only the part inside the
        // view's viewfinder frame.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null && decoding) {
            showPreview();
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        releaseCamera();
    }
}
