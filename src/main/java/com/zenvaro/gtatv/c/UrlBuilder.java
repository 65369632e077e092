/*
 * Builds a URL by appending query parameters to a base string. The first parameter is joined with
 * '?' and later ones with '&'; a null value adds nothing. Values are appended as given, without
 * URL encoding.
 */
package com.zenvaro.gtatv.c;

public class UrlBuilder {

    private StringBuilder url;
    private boolean firstParam = false;

    public UrlBuilder(String url)
    {
        this.url = new StringBuilder(url);
    }

    /**
     * Pass true when the base already carries a query, so the next parameter is joined with '&',
     * or attached directly if the base ends in '?'.
     */
    public UrlBuilder(String url, boolean firstParamAlreadySet)
    {
        this.url = new StringBuilder(url);
        firstParam = firstParamAlreadySet;
    }

    public UrlBuilder orderBy(String value)
    {
        if (value != null)
            appendParam("order=" + value);
        return this;
    }

    public String build()
    {
        return url.toString();
    }

    public UrlBuilder cursor(String cursor) {
        if (cursor!= null)
            appendParam("cursor=" + cursor);
        return this;
    }

    public UrlBuilder pageToken(String pageToken) {
        if (pageToken!= null)
            appendParam("pageToken=" + pageToken);
        return this;
    }

    /**
     * E.g. new UrlBuilder("/list").orderBy("date").pageToken("x").build() gives
     * "/list?order=date&pageToken=x".
     */
    public void appendParam(String param)
    {
        if(!firstParam) {
            url.append("?" + param);
            firstParam = true;
        }
        else {
            if(url.charAt(url.length()-1) == '?')
                url.append(param);
            else
                url.append("&" + param);
        }
    }
}
