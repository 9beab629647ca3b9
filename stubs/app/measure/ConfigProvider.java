// Stand-in for the measurement SDK's upload config provider.
package app.measure;

public class ConfigProvider {
}
