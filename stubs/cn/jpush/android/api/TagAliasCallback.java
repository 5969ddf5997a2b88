package cn.jpush.android.api;

import java.util.Set;

/**
 * Stand-in for the JPush client's TagAliasCallback: receives the outcome of
 * {@link JPushInterface#setAlias(android.content.Context, String, TagAliasCallback)}. Code 0 means
 * success; other codes are JPush error codes.
 */
public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
