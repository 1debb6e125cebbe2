/*
 * Only the content array is read; Gson skips any other fields of the page.
 */
package com.dalvevik.http;

import java.util.List;

/**
 * One page of a list.
 */
public class PagedList<T> {
    private List<T> content;

    public List<T> getContent() {
        return content;
    }
}
