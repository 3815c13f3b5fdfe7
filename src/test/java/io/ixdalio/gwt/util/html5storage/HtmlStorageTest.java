/*
 * Tests HtmlStorage instances from HtmlStorageBuilder against the browser's real localStorage,
 * which is cleared before each test. The tests cover plain, namespaced and TTL stores, the
 * "__app__" key prefix, removal on expiry, and a retry after a quota error.
 */
package io.ixdalio.gwt.util.html5storage;

import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.storage.client.Storage;

public class HtmlStorageTest extends GWTTestCase {

  /**
   * An identity serializer, so stored items equal the values and can be read directly from
   * localStorage.
   */
  private static final HtmlStorageSerializer<String> STRINGS = new HtmlStorageSerializer<String>() {
    @Override
    public String serialize(String value) {
      return value;
    }

    @Override
    public String deserialize(String value) {
      return value;
    }
  };

  private Storage local;

  @Override
  public String getModuleName() {
    return "io.ixdalio.gwt.Util";
  }

  @Override
  protected void gwtSetUp() {
    // The tests need localStorage support; without it this is null and clear fails.
    local = Storage.getLocalStorageIfSupported();
    local.clear();
  }

  public void testPlainNamespacedAndTtlStoresPutGetRemoveClear() {
    HtmlStorage<String> plain = new HtmlStorageBuilder<>(STRINGS).build();
    HtmlStorage<String> namespaced = new HtmlStorageBuilder<>(STRINGS).withNamespace("app").build();
    HtmlStorage<String> withTtl = new HtmlStorageBuilder<>(STRINGS).withNamespace("t").withTTL(60000).build();

    // Each store is emptied at the end of its pass, so the next store starts from a clean state.
    for (HtmlStorage<String> store : new HtmlStorage[] {plain, namespaced, withTtl}) {
      store.put("a", "1");
      store.put("b", "2");
      assertEquals("2", store.get("b"));
      store.remove("b");
      assertNull(store.get("b"));
      assertNull(store.get("missing"));
      store.clear();
      assertNull(store.get("a"));
    }
  }

  public void testNamespacedClearKeepsOtherKeys() {
    local.setItem("other", "x");
    // A 1 ms TTL lets the short wait below push the value past its deadline.
    HtmlStorage<String> namespaced = new HtmlStorageBuilder<>(STRINGS).withNamespace("app").withTTL(1).build();
    namespaced.put("a", "1");
    // A namespace "app" puts the key under the prefix "__app__".
    assertEquals("1", local.getItem("__app__a"));
    sleep(5);
    // an expired read leaves the deadline, so the next put lists the value after it
    assertNull(namespaced.get("a"));
    namespaced.put("a", "2");

    namespaced.clear();
    // Only "other" remains, so clear removed every namespaced entry, including TTL bookkeeping,
    // and nothing else.
    assertEquals(1, local.getLength());
    assertEquals("x", local.getItem("other"));
  }

  public void testExpiredValueReadsNullAndIsRemoved() {
    HtmlStorage<String> store = new HtmlStorageBuilder<>(STRINGS).withTTL(1).build();
    store.put("k", "v");
    sleep(5);

    assertNull(store.get("k"));
    // The expired read also deleted the underlying item.
    assertNull(local.getItem("k"));
  }

  public void testFullQuotaPurgesExpiredAndRetries() {
    HtmlStorage<String> store = new HtmlStorageBuilder<>(STRINGS).withTTL(1).build();
    store.put("k", "old");
    sleep(5);
    // The next setItem throws QuotaExceededError; the store must then purge the expired "k" and
    // retry the write.
    failNextSetItem();

    store.put("n", "new");
    assertEquals("new", local.getItem("n"));
    assertNull(local.getItem("k"));
    // The deadline entry is stored under the key plus "__ddln__", and the purge removes it too.
    assertNull(local.getItem("k__ddln__"));
  }

  private static void sleep(long millis) {
    // Spins until the clock passes the target time.
    long end = System.currentTimeMillis() + millis;
    while (System.currentTimeMillis() < end) {
    }
  }

  /**
   * The patched setItem restores the original before throwing, so only one write fails.
   */
  private static native void failNextSetItem() /*-{
    var proto = $wnd.Storage.prototype;
    var setItem = proto.setItem;
    proto.setItem = function () {
      proto.setItem = setItem;
      var e = new $wnd.Error("full");
      e.name = "QuotaExceededError";
      throw e;
    };
  }-*/;
}
