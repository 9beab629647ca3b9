// Stand-in for Mobile Ads' webview initialization result (library code no registry serves).
package signals;

public class InitResult {
}
