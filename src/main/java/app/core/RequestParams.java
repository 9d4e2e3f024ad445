package app.core;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;

/** The form fields of a request. */
public class RequestParams extends ArrayList<NameValuePair> {

    public void put(String name, String value) {
        add(new BasicNameValuePair(name, value));
    }
}
