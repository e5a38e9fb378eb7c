/*
 * Binds the activity_main_single layout, whose root must be a RelativeLayout, to 50 public view
 * fields: cards, rows, lists, text views, a ViewPager and a plain View. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up every ID in a fixed order, each
 * lookup nested inside the previous one's null check. It calls the private constructor only when
 * all 50 lookups succeed; otherwise control drops to a single throw that names the ID held in id.
 */
package com.brinevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brinevel.app.R;

public final class ActivityMainSingleBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value getRoot returns; bind casts the view it receives
     * to RelativeLayout only after every child lookup has succeeded.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Like every public field here, the five CardView fields are final, set once by the private
     * constructor and non-null, because bind throws before construction when any lookup returns
     * null.
     */
    @NonNull
    public final CardView cardviewAeps;
    @NonNull
    public final CardView cardviewAtm;
    @NonNull
    public final CardView cardviewMoney;
    @NonNull
    public final CardView cardviewRecharge;
    @NonNull
    public final CardView cardviewTravel;
    /**
     * The only ImageView in the binding, bound from imageview_home.
     */
    @NonNull
    public final ImageView imageviewHome;
    /**
     * The 26 LinearLayout fields are declared in alphabetical order of their IDs, which is also
     * the order bind checks them in.
     */
    @NonNull
    public final LinearLayout llAadhaarPay;
    @NonNull
    public final LinearLayout llAccountStatement;
    @NonNull
    public final LinearLayout llAddMember;
    @NonNull
    public final LinearLayout llAddMoney;
    @NonNull
    public final LinearLayout llAepsBalance;
    @NonNull
    public final LinearLayout llBalance;
    @NonNull
    public final LinearLayout llBus;
    @NonNull
    public final LinearLayout llCommission;
    @NonNull
    public final LinearLayout llDistributer;
    @NonNull
    public final LinearLayout llDmtReport;
    @NonNull
    public final LinearLayout llEnquiry;
    @NonNull
    public final LinearLayout llFlight;
    @NonNull
    public final LinearLayout llFundTransfer;
    @NonNull
    public final LinearLayout llHistory;
    @NonNull
    public final LinearLayout llHotel;
    @NonNull
    public final LinearLayout llMatmEnquiry;
    @NonNull
    public final LinearLayout llMatmWithdrwal;
    @NonNull
    public final LinearLayout llMiniStatement;
    @NonNull
    public final LinearLayout llMoneyTransfer;
    @NonNull
    public final LinearLayout llMoneyTransfer2;
    @NonNull
    public final LinearLayout llPanCard;
    @NonNull
    public final LinearLayout llPayout;
    @NonNull
    public final LinearLayout llSetting;
    @NonNull
    public final LinearLayout llTrain;
    @NonNull
    public final LinearLayout llUser;
    @NonNull
    public final LinearLayout llWithdrwal;
    /**
     * One of six RecyclerView fields; its ID recyclerview_services sorts before rl_footer and the
     * rv_ IDs, so bind checks it earlier than the other five lists.
     */
    @NonNull
    public final RecyclerView recyclerviewServices;
    /**
     * rlFooter and rlHeader are RelativeLayouts found by ID; they are distinct from rootView,
     * which is the view passed to bind and is never looked up by ID.
     */
    @NonNull
    public final RelativeLayout rlFooter;
    @NonNull
    public final RelativeLayout rlHeader;
    /**
     * Five RecyclerViews bound from rv_aeps, rv_distributer, rv_matm, rv_money and rv_travel; bind
     * only locates them, so adapters and layout managers are left for the caller to set.
     */
    @NonNull
    public final RecyclerView rvAeps;
    @NonNull
    public final RecyclerView rvDistributer;
    @NonNull
    public final RecyclerView rvMatm;
    @NonNull
    public final RecyclerView rvMoney;
    @NonNull
    public final RecyclerView rvTravel;
    /**
     * Eight TextView fields. Each field name is its ID in camel case with the underscores dropped,
     * so textview_aeps_balance becomes textviewAepsBalance. bind sets no text on any of them.
     */
    @NonNull
    public final TextView textviewAeps;
    @NonNull
    public final TextView textviewAepsBalance;
    @NonNull
    public final TextView textviewGudEvening;
    @NonNull
    public final TextView textviewMainBalance;
    @NonNull
    public final TextView textviewName;
    @NonNull
    public final TextView tvAddMoney;
    @NonNull
    public final TextView tvCommission;
    @NonNull
    public final TextView tvDmt2Title;
    /**
     * ViewPager from androidx.viewpager, bound from viewpager_banners.
     */
    @NonNull
    public final ViewPager viewpagerBanners;
    /**
     * Typed as a plain View, so bind applies no cast and any view class under vw_line is accepted.
     */
    @NonNull
    public final View vwLine;

    /**
     * Private, so bind is the only way to get an instance, and the parameters follow the field
     * order. Since 26 of them share the LinearLayout type, swapping two same-typed arguments would
     * still compile but attach fields to the wrong views.
     */
    private ActivityMainSingleBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardviewAeps, @NonNull CardView cardviewAtm, @NonNull CardView cardviewMoney, @NonNull CardView cardviewRecharge, @NonNull CardView cardviewTravel, @NonNull ImageView imageviewHome, @NonNull LinearLayout llAadhaarPay, @NonNull LinearLayout llAccountStatement, @NonNull LinearLayout llAddMember, @NonNull LinearLayout llAddMoney, @NonNull LinearLayout llAepsBalance, @NonNull LinearLayout llBalance, @NonNull LinearLayout llBus, @NonNull LinearLayout llCommission, @NonNull LinearLayout llDistributer, @NonNull LinearLayout llDmtReport, @NonNull LinearLayout llEnquiry, @NonNull LinearLayout llFlight, @NonNull LinearLayout llFundTransfer, @NonNull LinearLayout llHistory, @NonNull LinearLayout llHotel, @NonNull LinearLayout llMatmEnquiry, @NonNull LinearLayout llMatmWithdrwal, @NonNull LinearLayout llMiniStatement, @NonNull LinearLayout llMoneyTransfer, @NonNull LinearLayout llMoneyTransfer2, @NonNull LinearLayout llPanCard, @NonNull LinearLayout llPayout, @NonNull LinearLayout llSetting, @NonNull LinearLayout llTrain, @NonNull LinearLayout llUser, @NonNull LinearLayout llWithdrwal, @NonNull RecyclerView recyclerviewServices, @NonNull RelativeLayout rlFooter, @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rvAeps, @NonNull RecyclerView rvDistributer, @NonNull RecyclerView rvMatm, @NonNull RecyclerView rvMoney, @NonNull RecyclerView rvTravel, @NonNull TextView textviewAeps, @NonNull TextView textviewAepsBalance, @NonNull TextView textviewGudEvening, @NonNull TextView textviewMainBalance, @NonNull TextView textviewName, @NonNull TextView tvAddMoney, @NonNull TextView tvCommission, @NonNull TextView tvDmt2Title, @NonNull ViewPager viewpagerBanners, @NonNull View vwLine) {
        // Plain assignments with no checks; non-null values come from bind, which calls this only
        // after every lookup has passed.
        this.rootView = rootView;
        this.cardviewAeps = cardviewAeps;
        this.cardviewAtm = cardviewAtm;
        this.cardviewMoney = cardviewMoney;
        this.cardviewRecharge = cardviewRecharge;
        this.cardviewTravel = cardviewTravel;
        this.imageviewHome = imageviewHome;
        this.llAadhaarPay = llAadhaarPay;
        this.llAccountStatement = llAccountStatement;
        this.llAddMember = llAddMember;
        this.llAddMoney = llAddMoney;
        this.llAepsBalance = llAepsBalance;
        this.llBalance = llBalance;
        this.llBus = llBus;
        this.llCommission = llCommission;
        this.llDistributer = llDistributer;
        this.llDmtReport = llDmtReport;
        this.llEnquiry = llEnquiry;
        this.llFlight = llFlight;
        this.llFundTransfer = llFundTransfer;
        this.llHistory = llHistory;
        this.llHotel = llHotel;
        this.llMatmEnquiry = llMatmEnquiry;
        this.llMatmWithdrwal = llMatmWithdrwal;
        this.llMiniStatement = llMiniStatement;
        this.llMoneyTransfer = llMoneyTransfer;
        this.llMoneyTransfer2 = llMoneyTransfer2;
        this.llPanCard = llPanCard;
        this.llPayout = llPayout;
        this.llSetting = llSetting;
        this.llTrain = llTrain;
        this.llUser = llUser;
        this.llWithdrwal = llWithdrwal;
        this.recyclerviewServices = recyclerviewServices;
        this.rlFooter = rlFooter;
        this.rlHeader = rlHeader;
        this.rvAeps = rvAeps;
        this.rvDistributer = rvDistributer;
        this.rvMatm = rvMatm;
        this.rvMoney = rvMoney;
        this.rvTravel = rvTravel;
        this.textviewAeps = textviewAeps;
        this.textviewAepsBalance = textviewAepsBalance;
        this.textviewGudEvening = textviewGudEvening;
        this.textviewMainBalance = textviewMainBalance;
        this.textviewName = textviewName;
        this.tvAddMoney = tvAddMoney;
        this.tvCommission = tvCommission;
        this.tvDmt2Title = tvDmt2Title;
        this.viewpagerBanners = viewpagerBanners;
        this.vwLine = vwLine;
    }

    /**
     * Narrows the return type from View to RelativeLayout, so callers get the root without
     * casting.
     */
    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMainSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root comes back detached, and LayoutInflater creates
        // no layout params for it from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so a given parent only supplies layout params
        // for the root here; the attaching, if any, happens in the next step.
        View root = inflater.inflate(R.layout.activity_main_single, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; parent must then be non-null, as addView is
            // called on it without a check.
            parent.addView(root);
        }
        // bind receives the same root whether or not it was attached, so attaching does not change
        // which views are found.
        return bind(root);
    }

    /**
     * Can also be called on a root inflated elsewhere. That root must contain all 50 IDs with the
     * expected view classes and must itself be a RelativeLayout.
     */
    @NonNull
    public static ActivityMainSingleBinding bind(@NonNull View rootView) {
        // id starts at the first ID checked and is overwritten just before each later lookup. At
        // the throw, it therefore holds the ID whose lookup returned null.
        int id = R.id.cardview_aeps;
        // findChildViewById gives the view with this ID under rootView, or null if there is none.
        // If a view of another class carries the ID, the CardView cast throws ClassCastException
        // instead of the missing-view error.
        CardView cardviewAeps = (CardView) ViewBindings.findChildViewById(rootView, id);
        // Each null check guards the next lookup, so checking stops at the first missing view. The
        // IDs run in alphabetical order, so if cardview_money and ll_bus were both absent, the
        // message would name cardview_money.
        if (cardviewAeps != null) {
            // Setting id before the lookup rather than after is what lets the single throw report
            // the correct name.
            id = R.id.cardview_atm;
            CardView cardviewAtm = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardviewAtm != null) {
                id = R.id.cardview_money;
                CardView cardviewMoney = (CardView) ViewBindings.findChildViewById(rootView, id);
                if (cardviewMoney != null) {
                    id = R.id.cardview_recharge;
                    CardView cardviewRecharge = (CardView) ViewBindings.findChildViewById(rootView, id);
                    if (cardviewRecharge != null) {
                        id = R.id.cardview_travel;
                        CardView cardviewTravel = (CardView) ViewBindings.findChildViewById(rootView, id);
                        if (cardviewTravel != null) {
                            id = R.id.imageview_home;
                            // Reached only after all five CardViews were found.
                            ImageView imageviewHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageviewHome != null) {
                                id = R.id.ll_aadhaar_pay;
                                // First of the 26 LinearLayout lookups, ll_aadhaar_pay through
                                // ll_withdrwal, in the same order as their fields.
                                LinearLayout llAadhaarPay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (llAadhaarPay != null) {
                                    id = R.id.ll_account_statement;
                                    LinearLayout llAccountStatement = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (llAccountStatement != null) {
                                        id = R.id.ll_add_member;
                                        LinearLayout llAddMember = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (llAddMember != null) {
                                            id = R.id.ll_add_money;
                                            LinearLayout llAddMoney = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (llAddMoney != null) {
                                                id = R.id.ll_aeps_balance;
                                                // ll_aeps_balance is a separate ID from
                                                // textview_aeps_balance; both must be present, and
                                                // this row is checked much earlier than the text
                                                // view.
                                                LinearLayout llAepsBalance = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (llAepsBalance != null) {
                                                    id = R.id.ll_balance;
                                                    LinearLayout llBalance = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (llBalance != null) {
                                                        id = R.id.ll_bus;
                                                        LinearLayout llBus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (llBus != null) {
                                                            id = R.id.ll_commission;
                                                            LinearLayout llCommission = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (llCommission != null) {
                                                                id = R.id.ll_distributer;
                                                                LinearLayout llDistributer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (llDistributer != null) {
                                                                    id = R.id.ll_dmt_report;
                                                                    LinearLayout llDmtReport = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (llDmtReport != null) {
                                                                        id = R.id.ll_enquiry;
                                                                        LinearLayout llEnquiry = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (llEnquiry != null) {
                                                                            id = R.id.ll_flight;
                                                                            LinearLayout llFlight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (llFlight != null) {
                                                                                id = R.id.ll_fund_transfer;
                                                                                LinearLayout llFundTransfer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (llFundTransfer != null) {
                                                                                    id = R.id.ll_history;
                                                                                    LinearLayout llHistory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (llHistory != null) {
                                                                                        id = R.id.ll_hotel;
                                                                                        LinearLayout llHotel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (llHotel != null) {
                                                                                            id = R.id.ll_matm_enquiry;
                                                                                            LinearLayout llMatmEnquiry = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (llMatmEnquiry != null) {
                                                                                                id = R.id.ll_matm_withdrwal;
                                                                                                LinearLayout llMatmWithdrwal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llMatmWithdrwal != null) {
                                                                                                    id = R.id.ll_mini_statement;
                                                                                                    LinearLayout llMiniStatement = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (llMiniStatement != null) {
                                                                                                        id = R.id.ll_money_transfer;
                                                                                                        LinearLayout llMoneyTransfer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (llMoneyTransfer != null) {
                                                                                                            id = R.id.ll_money_transfer2;
                                                                                                            // ll_money_transfer2 is its own ID; both it and
                                                                                                            // ll_money_transfer must exist, and the one without
                                                                                                            // the suffix is checked first.
                                                                                                            LinearLayout llMoneyTransfer2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (llMoneyTransfer2 != null) {
                                                                                                                id = R.id.ll_pan_card;
                                                                                                                LinearLayout llPanCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (llPanCard != null) {
                                                                                                                    id = R.id.ll_payout;
                                                                                                                    LinearLayout llPayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (llPayout != null) {
                                                                                                                        id = R.id.ll_setting;
                                                                                                                        LinearLayout llSetting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (llSetting != null) {
                                                                                                                            id = R.id.ll_train;
                                                                                                                            LinearLayout llTrain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (llTrain != null) {
                                                                                                                                id = R.id.ll_user;
                                                                                                                                LinearLayout llUser = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (llUser != null) {
                                                                                                                                    id = R.id.ll_withdrwal;
                                                                                                                                    LinearLayout llWithdrwal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (llWithdrwal != null) {
                                                                                                                                        id = R.id.recyclerview_services;
                                                                                                                                        // RecyclerView cast; a RecyclerView that uses one of
                                                                                                                                        // the earlier LinearLayout IDs would already have
                                                                                                                                        // failed at that earlier cast.
                                                                                                                                        RecyclerView recyclerviewServices = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (recyclerviewServices != null) {
                                                                                                                                            id = R.id.rl_footer;
                                                                                                                                            // rl_footer and rl_header are looked up like any
                                                                                                                                            // other child; the cast of rootView itself to
                                                                                                                                            // RelativeLayout waits until the constructor call.
                                                                                                                                            RelativeLayout rlFooter = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (rlFooter != null) {
                                                                                                                                                id = R.id.rl_header;
                                                                                                                                                RelativeLayout rlHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (rlHeader != null) {
                                                                                                                                                    id = R.id.rv_aeps;
                                                                                                                                                    // First of the five rv_ list lookups, which run in
                                                                                                                                                    // the same order as their fields.
                                                                                                                                                    RecyclerView rvAeps = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (rvAeps != null) {
                                                                                                                                                        id = R.id.rv_distributer;
                                                                                                                                                        RecyclerView rvDistributer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (rvDistributer != null) {
                                                                                                                                                            id = R.id.rv_matm;
                                                                                                                                                            RecyclerView rvMatm = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (rvMatm != null) {
                                                                                                                                                                id = R.id.rv_money;
                                                                                                                                                                RecyclerView rvMoney = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (rvMoney != null) {
                                                                                                                                                                    id = R.id.rv_travel;
                                                                                                                                                                    RecyclerView rvTravel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (rvTravel != null) {
                                                                                                                                                                        id = R.id.textview_aeps;
                                                                                                                                                                        TextView textviewAeps = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (textviewAeps != null) {
                                                                                                                                                                            id = R.id.textview_aeps_balance;
                                                                                                                                                                            TextView textviewAepsBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (textviewAepsBalance != null) {
                                                                                                                                                                                id = R.id.textview_gud_evening;
                                                                                                                                                                                // Only the view is located here; any text the layout
                                                                                                                                                                                // declares is left unchanged.
                                                                                                                                                                                TextView textviewGudEvening = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (textviewGudEvening != null) {
                                                                                                                                                                                    id = R.id.textview_main_balance;
                                                                                                                                                                                    TextView textviewMainBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (textviewMainBalance != null) {
                                                                                                                                                                                        id = R.id.textview_name;
                                                                                                                                                                                        TextView textviewName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (textviewName != null) {
                                                                                                                                                                                            id = R.id.tv_add_money;
                                                                                                                                                                                            // tv_add_money is distinct from ll_add_money, which
                                                                                                                                                                                            // was checked earlier; a layout with only one of
                                                                                                                                                                                            // them fails at whichever is missing.
                                                                                                                                                                                            TextView tvAddMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (tvAddMoney != null) {
                                                                                                                                                                                                id = R.id.tv_commission;
                                                                                                                                                                                                TextView tvCommission = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (tvCommission != null) {
                                                                                                                                                                                                    id = R.id.tv_dmt_2_title;
                                                                                                                                                                                                    // ID tv_dmt_2_title maps to field tvDmt2Title: the
                                                                                                                                                                                                    // underscores are dropped and each following part is
                                                                                                                                                                                                    // capitalised, including the digit part.
                                                                                                                                                                                                    TextView tvDmt2Title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (tvDmt2Title != null) {
                                                                                                                                                                                                        id = R.id.viewpager_banners;
                                                                                                                                                                                                        // Last cast lookup before vw_line; a missing or
                                                                                                                                                                                                        // differently typed pager stops binding here.
                                                                                                                                                                                                        ViewPager viewpagerBanners = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (viewpagerBanners != null) {
                                                                                                                                                                                                            id = R.id.vw_line;
                                                                                                                                                                                                            // No cast is applied, so this step can fail only by
                                                                                                                                                                                                            // returning null.
                                                                                                                                                                                                            View vwLine = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (vwLine != null) {
                                                                                                                                                                                                                // Reached only when all 50 lookups succeeded. The
                                                                                                                                                                                                                // RelativeLayout cast on rootView happens last,
                                                                                                                                                                                                                // here, so a root of another class passes every
                                                                                                                                                                                                                // lookup and then throws ClassCastException. The
                                                                                                                                                                                                                // argument order must match the constructor's
                                                                                                                                                                                                                // parameter list exactly.
                                                                                                                                                                                                                return new ActivityMainSingleBinding((RelativeLayout) rootView, cardviewAeps, cardviewAtm, cardviewMoney, cardviewRecharge, cardviewTravel, imageviewHome, llAadhaarPay, llAccountStatement, llAddMember, llAddMoney, llAepsBalance, llBalance, llBus, llCommission, llDistributer, llDmtReport, llEnquiry, llFlight, llFundTransfer, llHistory, llHotel, llMatmEnquiry, llMatmWithdrwal, llMiniStatement, llMoneyTransfer, llMoneyTransfer2, llPanCard, llPayout, llSetting, llTrain, llUser, llWithdrwal, recyclerviewServices, rlFooter, rlHeader, rvAeps, rvDistributer, rvMatm, rvMoney, rvTravel, textviewAeps, textviewAepsBalance, textviewGudEvening, textviewMainBalance, textviewName, tvAddMoney, tvCommission, tvDmt2Title, viewpagerBanners, vwLine);
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared exit for every failed lookup: any null check that fails skips the rest of the
        // nesting and lands here. getResourceName turns the int in id into its resource name, so a
        // missing ll_bus gives a message ending in ll_bus.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
