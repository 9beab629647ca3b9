// Stand-in for ML Kit barcode's BarcodeSource (library code no registry serves): the values of a scanned barcode.
package app.bridge2;

import android.graphics.Point;
import android.graphics.Rect;

public interface ResultSource {
    details.ConfigDetails buildConfig();

    String getId();

    byte[] getPayload();

    Point[] getPoints();

    model.SizeValue getSize();

    model.InfoValue getInfo();

    int getFormat();

    link.LinkValue getUrl();

    model.PreviewEntry getPreviewInfo();

    model.SizeEntry getSizeInfo();

    model.DeviceEntry getDeviceInfo();

    Rect getBounds();

    String getDescription();

    purchases.PurchaseInfo getPurchaseInfo();

    int getPriority();

    dimension.Dimensions getDimensions();
}
