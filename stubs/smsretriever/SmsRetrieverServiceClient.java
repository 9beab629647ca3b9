// Stand-in for GMS's SMS Retriever service client (library code no registry serves).
package smsretriever;

import base.BaseServiceClient;

public class SmsRetrieverServiceClient extends BaseServiceClient {
    public SmsRetrieverServiceClient(SmsRetrieverServiceProxy service) {
        super(service);
    }
}
