/*
 * Holds references to the views of the videochatroom_host_balance_main layout: a host id with a
 * copy button, a like count, and a grid of TextViews. The grid holds call counts, call coins, gift
 * counts and gift coins for daily, weekly, fiftyday and total periods, split into Match, Onetoone,
 * Praivate or Private, and Gift. Nothing here computes or formats a figure; callers write text
 * into the fields. The static inflate overloads pass the fixed layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads do the same for a view that is already
 * inflated. The library's implementation class then hands each view to the protected constructor.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

public abstract class VideochatroomHostBalanceMainBinding extends ViewDataBinding {
  /**
   * Daily figures come in pairs for each kind: a Call or Count text view next to a Coin text view,
   * for Gift, Match, Onetoone and Praivate.
   */
  @NonNull
  public final TextView dailyGiftCoin;

  @NonNull
  public final TextView dailyGiftCount;

  @NonNull
  public final TextView dailyMatchCall;

  @NonNull
  public final TextView dailyMatchCoin;

  @NonNull
  public final TextView dailyOnetooneCall;

  @NonNull
  public final TextView dailyOnetooneCoin;

  /**
   * Spelled Praivate here, while the fiftyday and weekly fields use Private. Code must use each
   * name exactly as declared.
   */
  @NonNull
  public final TextView dailyPraivateCall;

  @NonNull
  public final TextView dailyPraivateCoin;

  /**
   * The fiftyday group mirrors the daily group field for field.
   */
  @NonNull
  public final TextView fiftydayGiftCoin;

  @NonNull
  public final TextView fiftydayGiftCount;

  @NonNull
  public final TextView fiftydayMatchCall;

  @NonNull
  public final TextView fiftydayMatchCoin;

  @NonNull
  public final TextView fiftydayOnetooneCall;

  @NonNull
  public final TextView fiftydayOnetooneCoin;

  @NonNull
  public final TextView fiftydayPrivateCall;

  @NonNull
  public final TextView fiftydayPrivateCoin;

  /**
   * The only Button in this layout. No click listener is set here, so the copy action belongs to
   * the caller.
   */
  @NonNull
  public final Button hostIdCopy;

  @NonNull
  public final TextView hostLike;

  /**
   * Plain TextView. This class keeps no copy of the id text, so copying has to read it from this
   * view.
   */
  @NonNull
  public final TextView hostMainId;

  /**
   * totalCall and totalCallCoin sit beside the per-kind totals, but this class does not link them.
   * Any sum shown must be computed by the caller.
   */
  @NonNull
  public final TextView totalCall;

  @NonNull
  public final TextView totalCallCoin;

  @NonNull
  public final TextView totalGiftCoin;

  @NonNull
  public final TextView totalGiftCount;

  /**
   * totalHostCalls, totalHostCoins and totalHostGift form a separate set of totals from the
   * per-kind fields below.
   */
  @NonNull
  public final TextView totalHostCalls;

  @NonNull
  public final TextView totalHostCoins;

  @NonNull
  public final TextView totalHostGift;

  @NonNull
  public final TextView totalMatchcallCall;

  @NonNull
  public final TextView totalMatchcallCoins;

  @NonNull
  public final TextView totalOnetooneCall;

  @NonNull
  public final TextView totalOnetooneCoin;

  /**
   * Spelled Praivatecall, unlike its neighbour totalPrivateCall.
   */
  @NonNull
  public final TextView totalPraivatecallCoin;

  @NonNull
  public final TextView totalPrivateCall;

  @NonNull
  public final TextView weeklyGiftCoin;

  /**
   * Spelled Conut, unlike dailyGiftCount and fiftydayGiftCount, so code that reads it must use
   * this name.
   */
  @NonNull
  public final TextView weeklyGiftConut;

  @NonNull
  public final TextView weeklyMatchCall;

  @NonNull
  public final TextView weeklyMatchCoin;

  /**
   * A LinearLayout among text views. It is a container, so it can be shown or hidden as a whole,
   * but it cannot take text.
   */
  @NonNull
  public final LinearLayout weeklyOn;

  @NonNull
  public final TextView weeklyOnetooneCall;

  @NonNull
  public final TextView weeklyOnetooneCoin;

  @NonNull
  public final TextView weeklyPrivateCall;

  @NonNull
  public final TextView weeklyPrivateCoin;

  /**
   * Takes 41 view parameters and stores them in declaration order. The implementation class must
   * pass them in exactly this order, because most share the TextView type and a swap would still
   * compile.
   */
  protected VideochatroomHostBalanceMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dailyGiftCoin, TextView dailyGiftCount, TextView dailyMatchCall,
      TextView dailyMatchCoin, TextView dailyOnetooneCall, TextView dailyOnetooneCoin,
      TextView dailyPraivateCall, TextView dailyPraivateCoin, TextView fiftydayGiftCoin,
      TextView fiftydayGiftCount, TextView fiftydayMatchCall, TextView fiftydayMatchCoin,
      TextView fiftydayOnetooneCall, TextView fiftydayOnetooneCoin, TextView fiftydayPrivateCall,
      TextView fiftydayPrivateCoin, Button hostIdCopy, TextView hostLike, TextView hostMainId,
      TextView totalCall, TextView totalCallCoin, TextView totalGiftCoin, TextView totalGiftCount,
      TextView totalHostCalls, TextView totalHostCoins, TextView totalHostGift,
      TextView totalMatchcallCall, TextView totalMatchcallCoins, TextView totalOnetooneCall,
      TextView totalOnetooneCoin, TextView totalPraivatecallCoin, TextView totalPrivateCall,
      TextView weeklyGiftCoin, TextView weeklyGiftConut, TextView weeklyMatchCall,
      TextView weeklyMatchCoin, LinearLayout weeklyOn, TextView weeklyOnetooneCall,
      TextView weeklyOnetooneCoin, TextView weeklyPrivateCall, TextView weeklyPrivateCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyGiftCoin = dailyGiftCoin;
    this.dailyGiftCount = dailyGiftCount;
    this.dailyMatchCall = dailyMatchCall;
    this.dailyMatchCoin = dailyMatchCoin;
    this.dailyOnetooneCall = dailyOnetooneCall;
    this.dailyOnetooneCoin = dailyOnetooneCoin;
    this.dailyPraivateCall = dailyPraivateCall;
    this.dailyPraivateCoin = dailyPraivateCoin;
    this.fiftydayGiftCoin = fiftydayGiftCoin;
    this.fiftydayGiftCount = fiftydayGiftCount;
    this.fiftydayMatchCall = fiftydayMatchCall;
    this.fiftydayMatchCoin = fiftydayMatchCoin;
    this.fiftydayOnetooneCall = fiftydayOnetooneCall;
    this.fiftydayOnetooneCoin = fiftydayOnetooneCoin;
    this.fiftydayPrivateCall = fiftydayPrivateCall;
    this.fiftydayPrivateCoin = fiftydayPrivateCoin;
    this.hostIdCopy = hostIdCopy;
    this.hostLike = hostLike;
    this.hostMainId = hostMainId;
    this.totalCall = totalCall;
    this.totalCallCoin = totalCallCoin;
    this.totalGiftCoin = totalGiftCoin;
    this.totalGiftCount = totalGiftCount;
    this.totalHostCalls = totalHostCalls;
    this.totalHostCoins = totalHostCoins;
    this.totalHostGift = totalHostGift;
    this.totalMatchcallCall = totalMatchcallCall;
    this.totalMatchcallCoins = totalMatchcallCoins;
    this.totalOnetooneCall = totalOnetooneCall;
    this.totalOnetooneCoin = totalOnetooneCoin;
    this.totalPraivatecallCoin = totalPraivatecallCoin;
    this.totalPrivateCall = totalPrivateCall;
    this.weeklyGiftCoin = weeklyGiftCoin;
    this.weeklyGiftConut = weeklyGiftConut;
    this.weeklyMatchCall = weeklyMatchCall;
    this.weeklyMatchCoin = weeklyMatchCoin;
    this.weeklyOn = weeklyOn;
    this.weeklyOnetooneCall = weeklyOnetooneCall;
    this.weeklyOnetooneCoin = weeklyOnetooneCoin;
    this.weeklyPrivateCall = weeklyPrivateCall;
    this.weeklyPrivateCoin = weeklyPrivateCoin;
  }

  @NonNull
  public static VideochatroomHostBalanceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static VideochatroomHostBalanceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<VideochatroomHostBalanceMainBinding>inflateInternal(inflater, R.layout.videochatroom_host_balance_main, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomHostBalanceMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static VideochatroomHostBalanceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means nothing is attached and no parent layout params are
    // applied.
    return ViewDataBinding.<VideochatroomHostBalanceMainBinding>inflateInternal(inflater, R.layout.videochatroom_host_balance_main, null, false, component);
  }

  public static VideochatroomHostBalanceMainBinding bind(@NonNull View view) {
    // view must be the root of a videochatroom_host_balance_main layout, because the layout id
    // passed below decides which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static VideochatroomHostBalanceMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns the binding for this layout id, so a view from another
    // layout does not yield this type.
    return (VideochatroomHostBalanceMainBinding)bind(component, view, R.layout.videochatroom_host_balance_main);
  }
}
