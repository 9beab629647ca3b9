// Stand-in for the google_mobile_ads plugin's FlutterAdManagerAdRequest.
package ads;

public class AdManagerRequest extends AdRequest {
    public AdManagerRequest() {
        super(null, null, null, null, null, null, null, null, null);
    }

    public Object toAdManagerAdRequest() {
        return options;
    }
}
