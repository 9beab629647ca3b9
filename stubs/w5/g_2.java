// Stand-in for Remote Config's FetchResponse: the outcome of one fetch.
package w5;

public class g_2 {
}
