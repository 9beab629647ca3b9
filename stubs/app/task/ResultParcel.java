// Stand-in for ML Kit barcode's parcel of a scanned barcode (library code no registry serves).
package app.task;

public class ResultParcel {
    public ConfigParcel config;
    public String id;
    public byte[] payload;
    public android.graphics.Point[] points;
    public SizeParcel size;
    public InfoParcel info;
    public int format;
    public UrlParcel url;
    public PreviewParcel preview;
    public SizeEntryParcel sizeEntry;
    public DeviceParcel device;
    public String description;
    public PurchaseParcel purchase;
    public int priority;
    public DimensionsParcel dimensions;
}
