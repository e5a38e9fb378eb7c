// Stand-in for the Cashfree PG SDK's CFRestImpl (the SDK is served by no registry): only the member that
// CFExecutorService calls, the application/x-www-form-urlencoded body of a parameter map.
package com.cashfree.pg.data.remote.rest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class CFRestImpl {
    public String encodeParameters(Map<String, String> params, String charset) {
        StringBuilder body = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (body.length() > 0) body.append('&');
                body.append(URLEncoder.encode(e.getKey(), charset)).append('=')
                        .append(URLEncoder.encode(e.getValue(), charset));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(charset, e);
        }
        return body.toString();
    }
}
