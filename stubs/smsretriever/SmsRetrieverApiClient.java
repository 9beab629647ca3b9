// Stand-in for GMS's SmsRetrieverClient (library code no registry serves).
package smsretriever;

public class SmsRetrieverApiClient {
}
