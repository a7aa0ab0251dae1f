// Stand-in: AsyncHttpResponseHandler of android-async-http under its obfuscated name.
// The client a calls one of the two a(..) methods on the main thread: success for HTTP 2xx, failure otherwise.
package com.a.a.a;

import org.apache.http.Header;

public class h {

    /** onSuccess(statusCode, headers, responseBody) */
    public void a(int statusCode, Header[] headers, byte[] responseBody) {
    }

    /** onFailure(statusCode, headers, responseBody, error); statusCode is 0 when no answer came */
    public void a(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }
}
