// Stand-in for Realm's OrderedRealmCollection (io.realm:realm-android): the list type RealmResults is handed out as.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
}
