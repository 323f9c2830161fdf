/*
 * OkHttp cookie jar that keeps cookies per host in ContextManager, keyed by the host name. Each
 * response merges its cookies over those already stored for that host, and each request sends the
 * stored host cookies plus a fixed set given at construction. The fixed set is never saved under
 * any host.
 */
package org.norvotec.cookie;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import org.norvotec.manager.ContextManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CookieManager implements CookieJar {
    /**
     * Cookies from the constructor, sent on requests to every host alongside the per-host ones.
     */
    private LinkedHashSet<Cookie> mCookieList;

    public static final Logger logger = LoggerFactory.getLogger(CookieManager.class);

    public CookieManager(List<Cookie> cookieList) {
        // A null list gives an empty set; duplicates, as judged by Cookie.equals, collapse into
        // one.
        this.mCookieList = cookieList == null ? new LinkedHashSet<Cookie>() : new LinkedHashSet<>(cookieList);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl httpUrl) {
        // Raw cast, so the value stored under the host must be a LinkedHashSet of cookies, as
        // saveFromResponse stores.
        LinkedHashSet<Cookie> cookiesList = (LinkedHashSet) ContextManager.get(httpUrl.host());
        if (cookiesList == null) {
            cookiesList = new LinkedHashSet<>();
        }

        if (!mCookieList.isEmpty())
            cookiesList.addAll(mCookieList);
        // Host cookies come first, then constructor cookies not already present; the result is a
        // new list.
        return new ArrayList<>(cookiesList);
    }

    @Override
    public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
        String host = httpUrl.host();
        //先放入新返回的cookie
        LinkedHashSet<Cookie> newList = new LinkedHashSet<>(list);
        //防止某些服务器两次返回cookie时，后面的一次会覆盖原来的cookie
        LinkedHashSet<Cookie> cookiesList = (LinkedHashSet) ContextManager.get(host);
        // Newly returned cookies come first; an older one follows unless a new one has its name
        // and path, and expired ones are dropped.
        if(cookiesList != null){
            for (Cookie cookie : cookiesList) {
                if (list.stream().noneMatch(c -> c.name().equals(cookie.name())
                        && c.path().equals(cookie.path())))
                    newList.add(cookie);
            }
        }
        // A cookie whose expiresAt equals the current millisecond survives, because only strictly
        // earlier times are removed.
        newList.removeIf(c -> c.expiresAt() < System.currentTimeMillis());
        //缓存新的cookie
        ContextManager.set(host, newList);
    }
}
