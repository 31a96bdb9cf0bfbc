package com.rallerel.amiworldbd.shop;

import static com.rallerel.amiworldbd.AppHost.click;
import static com.rallerel.amiworldbd.AppHost.menu;
import static com.rallerel.amiworldbd.AppHost.settle;
import static com.rallerel.amiworldbd.AppHost.toast;
import static com.rallerel.amiworldbd.AppHost.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rallerel.amiworldbd.AppHost;
import com.rallerel.amiworldbd.R;
import com.rallerel.amiworldbd.activities.EcomCartActivity;
import com.rallerel.amiworldbd.activities.EcomCategoryActivity;
import com.rallerel.amiworldbd.activities.EcomConfirmOrderActivity;
import com.rallerel.amiworldbd.activities.EcomProductDetailsActivity;
import com.rallerel.amiworldbd.activities.EcomSubCategoryActivity;
import com.rallerel.amiworldbd.activities.EcomWistActivity;
import com.rallerel.amiworldbd.activities.MainActivity;
import com.rallerel.amiworldbd.activities.ProblemActivity;
import com.rallerel.amiworldbd.assets.helper.ImagePopupDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.security.Permission;
import java.util.List;

/** The shop's jobs from the app's start, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShopTest {
    @Before
    public void setUp() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void startOpensTheShopHomeFilledFromTheServer() {
        Activity home = AppHost.launch();
        assertEquals(MainActivity.class, home.getClass());
        assertTrue(AppHost.texts(home).containsAll(List.of("Ami World BD", "Shop and earn together",
                "Eid collection", "Fashion", "Cotton Shirt")));
        assertEquals(4, count(R.id.categoriesList));
        assertEquals(6, count(R.id.productList));
    }

    @Test
    public void homeLoadsMoreShowsTheCartDotAndOpensSlides() {
        AppHost.launch();
        assertEquals(View.INVISIBLE, top().findViewById(R.id.pulseEffectHeader).getVisibility());
        click(R.id.loadMoreBtn);
        assertEquals(12, count(R.id.productList));
        click(R.id.loadMoreBtn);
        assertEquals(17, count(R.id.productList));
        assertEquals(View.GONE, top().findViewById(R.id.loadMoreBtn).getVisibility());

        tapSlide(2, "Visit our page");
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(top()).getNextStartedActivityForResult(); // its twin: no app of ours opens it
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://shop.example/", browser.getDataString());
        tapSlide(0, "Eid collection");
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImagePopupDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        tap(R.id.productList, 0, R.id.eco_add_cart);
        AppHost.launch();
        assertEquals(View.VISIBLE, top().findViewById(R.id.pulseEffectHeader).getVisibility());
    }

    @Test
    public void categoryPageShowsSubCategoriesAndLoadsMore() {
        AppHost.launch();
        tap(R.id.categoriesList, 0, 0);
        assertEquals(EcomCategoryActivity.class, top().getClass());
        assertEquals("Fashion", title());
        assertEquals(2, count(R.id.categoriesList));
        assertEquals(6, count(R.id.productList));
        click(R.id.loadMoreBtn);
        assertEquals(8, count(R.id.productList));
        assertEquals(View.GONE, top().findViewById(R.id.loadMoreBtn).getVisibility());
    }

    @Test
    public void subCategoryPageShowsItsProducts() {
        AppHost.launch();
        tap(R.id.categoriesList, 0, 0);
        tap(R.id.categoriesList, 1, 0);
        assertEquals(EcomSubCategoryActivity.class, top().getClass());
        assertEquals("Sarees", title());
        assertEquals(3, count(R.id.productList));
        tap(R.id.productList, 0, 0);
        assertEquals("Silk Saree", text(R.id.title));
    }

    @Test
    public void productPageShowsPricesStockDetailsAndRelated() {
        AppHost.launch();
        tap(R.id.productList, 0, 0);
        assertEquals(EcomProductDetailsActivity.class, top().getClass());
        assertEquals("Cotton Shirt", text(R.id.title));
        assertEquals("950", text(R.id.regularPrice));
        assertEquals("800", text(R.id.price));
        assertEquals("In Stock", text(R.id.stockStatus));
        assertEquals("Cotton shirt, full sleeve.", text(R.id.details));
        assertEquals(6, count(R.id.recyclerView));
        click(R.id.loadMoreBtn);
        assertEquals(12, count(R.id.recyclerView));
        tap(R.id.recyclerView, 0, 0);
        assertEquals("Denim Shirt", text(R.id.title));
    }

    @Test
    public void cardsAndProductPageAddToCartAndWishList() {
        AppHost.launch();
        tap(R.id.productList, 0, R.id.eco_add_cart);
        assertEquals("Added to your cart", toast());
        assertEquals(View.VISIBLE, top().findViewById(R.id.pulseEffectHeader).getVisibility());
        tap(R.id.productList, 0, R.id.eco_add_cart);
        assertEquals("Already in your cart", toast());
        tap(R.id.productList, 1, R.id.eco_favourite);
        assertEquals("Added to your wish list", toast());

        tap(R.id.productList, 2, 0);
        click(R.id.addToCart);
        assertEquals("Added to your cart", toast());
        click(R.id.addToWish);
        assertEquals("Added to your wish list", toast());
        back();

        menu(R.id.myCart);
        assertEquals(2, count(R.id.eco_cart_recycler));
        back();
        menu(R.id.wishList);
        assertEquals(2, count(R.id.wish_list));
    }

    @Test
    public void cartChangesColourSizeQuantityAndDeletes() {
        AppHost.launch();
        tap(R.id.productList, 0, R.id.eco_add_cart);
        menu(R.id.myCart);
        assertEquals(EcomCartActivity.class, top().getClass());
        assertEquals("800.0", ((TextView) item(R.id.eco_cart_recycler, 0).findViewById(R.id.price)).getText().toString());

        tap(R.id.eco_cart_recycler, 0, R.id.update);
        assertEquals("Please select a value", toast());
        View row = item(R.id.eco_cart_recycler, 0);
        ((Spinner) row.findViewById(R.id.sp_color)).setSelection(1);
        ((Spinner) row.findViewById(R.id.sp_size)).setSelection(2);
        ((Spinner) row.findViewById(R.id.sp_qnt)).setSelection(2);
        tap(R.id.eco_cart_recycler, 0, R.id.update);
        assertEquals("Cart updated", toast());
        assertEquals("1600.0", ((TextView) item(R.id.eco_cart_recycler, 0).findViewById(R.id.price)).getText().toString());

        tap(R.id.eco_cart_recycler, 0, R.id.remove);
        assertEquals("Removed from your cart", toast());
        assertEquals(0, count(R.id.eco_cart_recycler));
        assertEquals(View.VISIBLE, top().findViewById(R.id.emptyImage).getVisibility());
    }

    @Test
    public void wishListRemovesAnItem() {
        AppHost.launch();
        tap(R.id.productList, 0, R.id.eco_favourite);
        menu(R.id.wishList);
        assertEquals(EcomWistActivity.class, top().getClass());
        assertEquals(1, count(R.id.wish_list));
        assertEquals("Cotton Shirt", ((TextView) item(R.id.wish_list, 0).findViewById(R.id.title)).getText().toString());
        tap(R.id.wish_list, 0, R.id.remove);
        assertEquals("Removed from your wish list", toast());
        assertEquals(0, count(R.id.wish_list));
        assertEquals(View.VISIBLE, top().findViewById(R.id.emptyImage).getVisibility());
    }

    @Test
    public void confirmOrderAddsTheAreaChargeAndEmptiesTheCart() {
        checkout();
        assertEquals("800.0", text(R.id.tolPrc));
        assertEquals("0", text(R.id.charge));
        ((Spinner) top().findViewById(R.id.deliveryArea)).setSelection(2);
        settle();
        assertEquals("120.0", text(R.id.charge));
        assertEquals("920.0", text(R.id.subTotal));
        AppHost.type(R.id.fullname, "Karim Uddin");
        AppHost.type(R.id.mobile, "01711223344");
        AppHost.type(R.id.address, "Road 3, Mirpur");
        click(R.id.submit);
        assertEquals("Your order is placed", toast());
        assertEquals(MainActivity.class, top().getClass());
        assertEquals(View.INVISIBLE, top().findViewById(R.id.pulseEffectHeader).getVisibility());
        menu(R.id.myCart);
        assertEquals(0, count(R.id.eco_cart_recycler));
    }

    @Test
    public void orderFormRefusesAShortMobileAndNoArea() {
        checkout();
        AppHost.type(R.id.fullname, "Karim Uddin");
        AppHost.type(R.id.mobile, "0171122");
        AppHost.type(R.id.address, "Road 3, Mirpur");
        click(R.id.submit);
        assertEquals("Require (*_*)", ((TextView) top().findViewById(R.id.mobile)).getError().toString());
        AppHost.type(R.id.mobile, "01711223344");
        click(R.id.submit);
        assertEquals("Please Select Delivery Area", toast());
        assertEquals(EcomConfirmOrderActivity.class, top().getClass());
    }

    @Test
    public void productPageRefusesOutOfStockAndUnknownProducts() {
        AppHost.launch();
        View card = item(R.id.productList, 3);
        assertEquals(View.VISIBLE, card.findViewById(R.id.stock).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.eco_add_cart).getVisibility());
        tap(R.id.productList, 3, 0);
        assertEquals("Out Of Stock", text(R.id.stockStatus));
        click(R.id.addToCart);
        assertEquals("Out Of Stock", toast());

        AppHost.open(new Intent(RuntimeEnvironment.getApplication(), EcomProductDetailsActivity.class)
                .putExtra("PID", 999));
        assertEquals("Product not found", toast());
        assertEquals(View.VISIBLE, top().findViewById(R.id.emptyImg).getVisibility());
        assertEquals(View.GONE, top().findViewById(R.id.mainHeader).getVisibility());
    }

    @Test
    public void noConnectionAtTheStartShowsProblemOneAndReloadOpensTheHome() {
        online(false);
        AppHost.launch();
        assertEquals(ProblemActivity.class, top().getClass());
        assertEquals("1", top().getIntent().getStringExtra("PROBLEM"));
        assertEquals(View.VISIBLE, top().findViewById(R.id.no_internet_lr).getVisibility());
        assertEquals(View.GONE, top().findViewById(R.id.server_update_lr).getVisibility());
        click(R.id.reload_tv);
        assertEquals("No Internet Connection", toast());
        assertEquals(ProblemActivity.class, top().getClass());
        online(true);
        click(R.id.reload_tv);
        assertEquals(MainActivity.class, top().getClass());
        assertEquals(6, count(R.id.productList));
    }

    /** Exit ends the process: a security manager refuses System.exit during the tap and keeps its status. */
    @Test
    @SuppressWarnings("removal")
    public void serverDownShowsProblemTwoAndExitEndsTheApp() {
        server.Shop.status(0);
        AppHost.launch();
        assertEquals(ProblemActivity.class, top().getClass());
        assertEquals("2", top().getIntent().getStringExtra("PROBLEM"));
        assertEquals(View.VISIBLE, top().findViewById(R.id.server_update_lr).getVisibility());
        assertEquals(View.GONE, top().findViewById(R.id.no_internet_lr).getVisibility());

        Activity problem = top();
        int[] exit = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                exit[0] = status;
                throw new SecurityException("exit refused in the test");
            }
        });
        try {
            problem.findViewById(R.id.exit_tv_2).performClick();
        } catch (SecurityException refused) {
            // System.exit(0) was reached
        } finally {
            System.setSecurityManager(null);
        }
        assertEquals(0, exit[0]);
        assertTrue(problem.isFinishing());
    }

    /** From the start: a card's add to cart, the drawer's cart, checkout. */
    private static void checkout() {
        AppHost.launch();
        tap(R.id.productList, 0, R.id.eco_add_cart);
        menu(R.id.myCart);
        click(R.id.checkout);
        assertEquals(EcomConfirmOrderActivity.class, top().getClass());
    }

    private static void online(boolean on) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                on ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    /** Taps the slide of the home's slider at the index, found by its title. */
    private static void tapSlide(int index, String title) {
        ViewPager pager = (ViewPager) ((ViewGroup) top().findViewById(R.id.image_slider)).getChildAt(0);
        pager.setCurrentItem(index, false);
        settle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            ViewGroup page = (ViewGroup) pager.getChildAt(i);
            if (title.equals(((TextView) page.getChildAt(1)).getText().toString())) {
                page.performClick();
                return;
            }
        }
        throw new AssertionError("no slide " + title);
    }

    private static void back() {
        top().finish();
        settle();
    }

    private static int count(int list) {
        return ((RecyclerView) top().findViewById(list)).getAdapter().getItemCount();
    }

    private static View item(int list, int position) {
        return ((RecyclerView) top().findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a view of the list's row (0: the row itself), and lets the app settle. */
    private static void tap(int list, int position, int view) {
        View row = item(list, position);
        (view == 0 ? row : row.findViewById(view)).performClick();
        settle();
    }

    private static String text(int id) {
        return ((TextView) top().findViewById(id)).getText().toString();
    }

    private static String title() {
        return String.valueOf(((AppCompatActivity) top()).getSupportActionBar().getTitle());
    }
}
