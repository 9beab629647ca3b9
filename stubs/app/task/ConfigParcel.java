// Stand-in for ML Kit barcode's parcel of contact info (library code no registry serves).
package app.task;

public class ConfigParcel {
    public HeaderParcel header;
    public String title;
    public String subtitle;
    public SizeEntryParcel[] sizeEntries;
    public PreviewParcel[] previewEntries;
    public String[] labels;
    public GroupParcel[] groups;
}
