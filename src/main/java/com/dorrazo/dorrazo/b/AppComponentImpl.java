package com.dorrazo.dorrazo.b;

import android.content.Context;
import android.view.ViewGroup;

import com.dorrazo.dorrazo.WebViewActivity;
import com.dorrazo.dorrazo.DorrazoApp;
import com.dorrazo.dorrazo.auth.login.LoginActivity;
import com.dorrazo.dorrazo.auth.subscription.LicenseInfoActivity;
import com.dorrazo.dorrazo.auth.subscription.SubscriptionActivity;
import com.dorrazo.dorrazo.auth.topup.TopUpActivity;
import com.dorrazo.dorrazo.downloads.DownloadsActivity;
import com.dorrazo.dorrazo.history.PlaybackHistoryActivity;
import com.dorrazo.dorrazo.karaoke.KaraokeActivity;
import com.dorrazo.dorrazo.karaoke.feed.SnapsFeedActivity;
import com.dorrazo.dorrazo.karaoke.share.KaraokeShareActivity;
import com.dorrazo.dorrazo.leafscreens.category.CategoryLeafScreenActivity;
import com.dorrazo.dorrazo.leafscreens.playlist.MyMusicPlaylistLeafScreenActivity;
import com.dorrazo.dorrazo.leafscreens.playlist.PlaylistLeafScreenActivity;
import com.dorrazo.dorrazo.leafscreens.ringtone.RingtoneLeafScreenActivity;
import com.dorrazo.dorrazo.mymusic.e_2;
import com.dorrazo.dorrazo.mymusic.playlist.custom.AddToPlaylistActivity;
import com.dorrazo.dorrazo.player.notification.NotificationPlayerActionsReceiver;
import com.dorrazo.dorrazo.player.notification.NotificationPlayerService;
import com.dorrazo.dorrazo.profile.EditPasswordActivity;
import com.dorrazo.dorrazo.profile.EditProfileActivity;
import com.dorrazo.dorrazo.search.SearchActivity;
import com.dorrazo.dorrazo.seeall.SeeAllActivity;
import com.dorrazo.dorrazo.settings.SettingsActivity;
import com.dorrazo.dorrazo.splash.SplashActivity;
import com.dorrazo.dorrazo.utils.CustomFileProvider;
import com.dorrazo.dorrazo.utils.MigrationService;
import com.dorrazo.dorrazo.utils.glide.DorrazoGlideModule;
import com.brirario.domain.interactor.bk;
import com.brirario.domain.interactor.bl;
import com.brirario.domain.interactor.bm;
import com.brirario.domain.interactor.bn;
import com.brirario.domain.interactor.bo_2;
import com.brirario.domain.interactor.bp;
import com.brirario.domain.interactor.bq;
import com.brirario.domain.interactor.br;
import com.brirario.domain.interactor.bs;
import com.brirario.domain.interactor.bt;
import com.brirario.domain.interactor.bu;
import com.brirario.domain.interactor.bv;
import com.brirario.domain.interactor.bx;
import com.brirario.domain.interactor.by;
import com.brirario.domain.interactor.bz;
import com.brirario.domain.interactor.ca;
import com.brirario.domain.interactor.cc;
import com.brirario.domain.interactor.cd;
import com.brirario.domain.interactor.ce;
import com.brirario.domain.interactor.cf;
import com.brirario.domain.interactor.cg;
import com.brirario.domain.interactor.ch;
import com.brirario.domain.interactor.ci;
import com.brirario.domain.interactor.cj;
import com.brirario.domain.interactor.ck;
import com.brirario.domain.interactor.cl;
import com.brirario.domain.interactor.cm;
import com.brirario.domain.interactor.cn;
import com.brirario.domain.interactor.co;
import com.brirario.domain.interactor.cp;
import com.brirario.domain.interactor.cq;
import com.brirario.domain.interactor.cr;
import com.brirario.domain.interactor.cs;
import com.brirario.domain.interactor.ct;
import com.brirario.domain.interactor.cu;
import com.brirario.domain.interactor.cv;
import com.brirario.domain.interactor.cw;
import com.brirario.domain.interactor.cx;
import com.brirario.domain.interactor.cy;
import com.brirario.domain.interactor.cz;
import com.brirario.domain.interactor.da;
import com.brirario.domain.interactor.db;
import com.brirario.domain.interactor.dc;
import com.brirario.domain.interactor.dd;
import com.brirario.domain.interactor.de;
import com.brirario.domain.interactor.df;
import com.brirario.domain.interactor.dg;
import com.brirario.domain.interactor.dh;
import com.brirario.domain.interactor.di;
import com.brirario.domain.interactor.dj;
import com.brirario.domain.interactor.dk;
import com.brirario.domain.interactor.dl;
import com.brirario.domain.interactor.dm;
import com.brirario.domain.interactor.dn;
import com.brirario.domain.interactor.do_;
import com.brirario.domain.interactor.dp;
import com.brirario.domain.interactor.dq;
import com.brirario.domain.interactor.dr;
import com.brirario.domain.interactor.ds;
import com.brirario.domain.interactor.dt;
import com.brirario.domain.interactor.du;
import com.brirario.domain.interactor.dv;
import com.brirario.domain.interactor.dw;
import com.brirario.domain.interactor.dx;
import com.brirario.domain.interactor.dy;
import com.brirario.domain.interactor.ea;
import com.brirario.domain.interactor.eb;
import com.brirario.domain.interactor.ec;
import com.brirario.domain.interactor.ed;
import com.brirario.domain.interactor.ee;
import com.brirario.domain.interactor.ef;
import com.brirario.domain.interactor.eg;
import com.brirario.domain.interactor.eh;
import com.brirario.domain.interactor.ei;
import com.brirario.domain.interactor.ej;
import com.brirario.domain.interactor.ek;
import com.brirario.domain.interactor.el;
import com.brirario.domain.interactor.em;
import com.brirario.domain.interactor.en;
import com.brirario.domain.interactor.eo;
import com.brirario.domain.interactor.ep;
import com.brirario.domain.interactor.eq;
import com.brirario.domain.interactor.er;
import com.brirario.domain.interactor.es;
import com.brirario.domain.interactor.et;
import com.brirario.domain.interactor.eu;
import com.brirario.domain.interactor.ev;
import com.brirario.domain.interactor.ew;
import com.brirario.domain.interactor.ex;
import com.brirario.domain.interactor.ez;
import com.brirario.domain.interactor.fa;
import com.brirario.domain.interactor.fb;
import com.brirario.domain.interactor.fc;
import com.brirario.domain.interactor.fd;
import com.brirario.domain.interactor.fe;
import com.brirario.domain.interactor.ff;
import com.brirario.domain.interactor.g_2;

import java.util.HashMap;
import java.util.Set;

import rx.Scheduler;

/**
 * Component that wires the providers and members injectors of the app.
 */
public final class AppComponentImpl implements c_2 {
  private javax.inject.Provider<com.brirario.domain.storage.d_2> A;

  private javax.inject.Provider<com.google.gson.Gson> B;

  private javax.inject.Provider<com.brirario.data.d.c_2> C;

  private javax.inject.Provider<com.brirario.data.d.m> D;

  private javax.inject.Provider<com.brirario.domain.auth.k> E;

  private javax.inject.Provider<String> F;

  private javax.inject.Provider<Integer> G;

  private javax.inject.Provider<com.brirario.data.entity.a.b_2> H;

  private javax.inject.Provider<com.brirario.data.f.b_2> I;

  private javax.inject.Provider<String> J;

  private javax.inject.Provider<String> K;

  private javax.inject.Provider<com.brirario.data.d.j> L;

  private javax.inject.Provider<com.brirario.domain.auth.b_2> M;

  private javax.inject.Provider<com.brirario.domain.a.a.a_2> N;

  private javax.inject.Provider<String> O;

  private javax.inject.Provider<String> P;

  private javax.inject.Provider<com.brirario.domain.f.a_2> Q;

  private javax.inject.Provider<ep> R;

  private javax.inject.Provider<com.brirario.domain.a.a.w> S;

  private javax.inject.Provider<com.brirario.domain.a.a.e> T;

  private javax.inject.Provider<com.brirario.domain.a.a.aa> U;

  private javax.inject.Provider<com.brirario.domain.a.a.u> V;

  private javax.inject.Provider<com.brirario.domain.a.a.h> W;

  private javax.inject.Provider<com.brirario.domain.a.a.m> X;

  private javax.inject.Provider<com.brirario.domain.f.f> Y;

  private javax.inject.Provider<com.brirario.domain.a.a.j> Z;

  private javax.inject.Provider<ct> aA;

  private javax.inject.Provider<com.dorrazo.dorrazo.a_2> aB;

  private javax.inject.Provider<com.dorrazo.dorrazo.karaoke.k> aC;

  private javax.inject.Provider<com.brirario.domain.interactor.g.a_2> aD;

  private javax.inject.Provider<com.dorrazo.dorrazo.base.ui.a.i> aE;

  private javax.inject.Provider<com.dorrazo.dorrazo.base.ui.a.f> aF;

  private javax.inject.Provider<Scheduler> aG;

  private javax.inject.Provider<cn> aH;

  private javax.inject.Provider<com.brirario.domain.player.c.d_2> aI;

  private javax.inject.Provider<et> aJ;

  private javax.inject.Provider<com.brirario.domain.player.c.a_2> aK;

  private javax.inject.Provider<cj> aL;

  private javax.inject.Provider<ev> aM;

  private javax.inject.Provider<com.brirario.domain.interactor.c_2> aN;

  private javax.inject.Provider<com.brirario.domain.player.a_2> aO;

  private javax.inject.Provider<com.dorrazo.dorrazo.utils.c_2> aP;

  private javax.inject.Provider<com.dorrazo.dorrazo.utils.k> aQ;

  private javax.inject.Provider<com.brirario.domain.interactor.f.m> aR;

  private javax.inject.Provider<com.brirario.domain.e.a.e> aS;

  private javax.inject.Provider<com.brirario.data.e.a.q> aT;

  private javax.inject.Provider<com.brirario.domain.e.f> aU;

  private javax.inject.Provider<cz> aV;

  private javax.inject.Provider<com.brirario.domain.interactor.c.n> aW;

  private javax.inject.Provider<com.dorrazo.dorrazo.base.k> aX;

  private dagger.MembersInjector<DorrazoApp> dorrazoAppMembersInjector;

  private javax.inject.Provider<er> aZ;

  private javax.inject.Provider<com.brirario.domain.a.a.o> aa_2;

  private javax.inject.Provider<com.brirario.domain.a.a.c_2> ab_2;

  private javax.inject.Provider<com.brirario.domain.a.a.y> ac_2;

  private javax.inject.Provider<com.brirario.domain.a.a.q> ad_2;

  private javax.inject.Provider<com.brirario.domain.a.a_2> ae_2;

  private javax.inject.Provider<com.brirario.domain.a.d_2> af_2;

  private javax.inject.Provider<com.brirario.domain.auth.d_2> ag_2;

  private javax.inject.Provider<com.brirario.domain.auth.e> ah_2;

  private javax.inject.Provider<com.brirario.domain.f.d_2> ai_2;

  private javax.inject.Provider<com.brirario.domain.downloadqueue.b_2> aj_2;

  private javax.inject.Provider<com.brirario.domain.storage.h> ak_2;

  private javax.inject.Provider<com.brirario.domain.player.o> al_2;

  private javax.inject.Provider<com.brirario.domain.interactor.b.c_2> am_2;

  private javax.inject.Provider<com.brirario.domain.player.f> an_2;

  private javax.inject.Provider<Scheduler> ao_2;

  private javax.inject.Provider<com.brirario.domain.player.c.f> ap_2;

  private javax.inject.Provider<com.brirario.domain.player.c.h> aq_2;

  private javax.inject.Provider<com.brirario.domain.f.i> ar_2;

  private javax.inject.Provider<com.brirario.domain.interactor.f.a_2> as_2;

  private javax.inject.Provider<com.brirario.data.e.a.c_2> at_2;

  private javax.inject.Provider<com.brirario.data.e.i> au;

  private javax.inject.Provider<com.brirario.data.e.k> av_2;

  private javax.inject.Provider<bq> aw_2;

  private javax.inject.Provider<com.brirario.domain.player.n> ax_2;

  private javax.inject.Provider<com.brirario.domain.player.c.c_2> ay_2;

  private javax.inject.Provider<com.brirario.domain.interactor.d.s> az_2;

  private javax.inject.Provider<com.dorrazo.dorrazo.mymusic.d.k> b;

  private javax.inject.Provider<String> bA;

  private javax.inject.Provider<com.dorrazo.dorrazo.utils.t> bB;

  private javax.inject.Provider<eb> bC;

  private dagger.MembersInjector<com.dorrazo.dorrazo.base.b.z> bD;

  private javax.inject.Provider<com.dorrazo.dorrazo.base.b.z> bE;

  private javax.inject.Provider<dn> bF;

  private javax.inject.Provider<dp> bG;

  private javax.inject.Provider<dx> bH;

  private javax.inject.Provider<dd> bI;

  private dagger.MembersInjector<com.dorrazo.dorrazo.player.e> bJ;

  private dagger.MembersInjector<com.dorrazo.dorrazo.player.c_2> bK;

  private dagger.MembersInjector<SplashActivity> splashActivityMembersInjector;

  private javax.inject.Provider<com.brirario.domain.d.f> bM;

  private javax.inject.Provider<cf> bN;

  private javax.inject.Provider<fe> bO;

  private javax.inject.Provider<el> bP;

  private javax.inject.Provider<com.brirario.domain.interactor.t> bQ;

  private javax.inject.Provider<cx> bR;

  private javax.inject.Provider<com.brirario.domain.d.a.a_2> bS;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.c.h> bT;

  private javax.inject.Provider<com.brirario.domain.interactor.d.c_2> bU;

  private dagger.MembersInjector<NotificationPlayerService> notificationPlayerServiceMembersInjector;

  private javax.inject.Provider<com.brirario.domain.interactor.d.q> bW;

  private javax.inject.Provider<com.brirario.domain.interactor.d.u> bX;

  private javax.inject.Provider<com.brirario.domain.interactor.d.ag> bY;

  private javax.inject.Provider<com.brirario.domain.interactor.d.a_2> bZ;

  private javax.inject.Provider<fa> ba_2;

  private javax.inject.Provider<dl> bb_2;

  private javax.inject.Provider<fc> bc_2;

  private javax.inject.Provider<com.brirario.data.e.l> bd_2;

  private javax.inject.Provider<com.brirario.data.e.n> be_2;

  private javax.inject.Provider<com.brirario.data.e.f> bf_2;

  private javax.inject.Provider<com.brirario.data.e.h> bg_2;

  private javax.inject.Provider<HashMap<Integer, kotlin.jvm.functions.Function1<ViewGroup, com.dorrazo.dorrazo.e.c.c.a_2<?, ?, ?>>>> bh_2;

  private javax.inject.Provider<Set<Integer>> bi;

  private javax.inject.Provider<cp> bj_2;

  private javax.inject.Provider<com.brirario.domain.interactor.v> bk;

  private javax.inject.Provider<com.brirario.domain.interactor.au> bl_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.c.a.a_2> bm;

  private javax.inject.Provider<com.dorrazo.dorrazo.auth.f> bn_2;

  private javax.inject.Provider<com.dorrazo.dorrazo.player.notification.b_2> bo;

  private dagger.MembersInjector<KaraokeActivity> karaokeActivityMembersInjector;

  private javax.inject.Provider<com.brirario.domain.interactor.d.g> bq;

  private dagger.MembersInjector<com.dorrazo.dorrazo.player.a.a_2> br_2;

  private javax.inject.Provider<com.brirario.domain.interactor.d.m> bs;

  private javax.inject.Provider<com.dorrazo.dorrazo.base.n> bt_2;

  private javax.inject.Provider<com.brirario.domain.interactor.a.j> bu;

  private javax.inject.Provider<com.brirario.domain.interactor.a.c_2> bv_2;

  private javax.inject.Provider<com.brirario.domain.interactor.a.e> bw;

  private javax.inject.Provider<en> bx_2;

  private javax.inject.Provider<com.dorrazo.dorrazo.karaoke.o> by;

  private javax.inject.Provider<bo_2> bz_2;

  private javax.inject.Provider<com.dorrazo.dorrazo.mymusic.k> c;

  private javax.inject.Provider<cl> cA;

  private javax.inject.Provider<com.brirario.domain.interactor.am> cB;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.artist.l> cC;

  private javax.inject.Provider<com.brirario.domain.interactor.d.w> cD;

  private javax.inject.Provider<com.brirario.domain.interactor.d.o> cE;

  private javax.inject.Provider<dj> cF;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.m.c.b.b_2> cG;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.artist.i> cH;

  private dagger.MembersInjector<com.dorrazo.dorrazo.player.g> cI;

  private javax.inject.Provider<com.brirario.domain.interactor.a.g> cJ;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.m.c.a.b_2> cK;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.m.c.a.f> cL;

  private javax.inject.Provider<com.brirario.domain.interactor.f.k> cM;

  private dagger.MembersInjector<com.dorrazo.dorrazo.settings.g> cN;

  private dagger.MembersInjector<com.dorrazo.dorrazo.downloads.b_2> cO;

  private javax.inject.Provider<com.brirario.data.e.o> cP;

  private javax.inject.Provider<com.brirario.data.e.q> cQ;

  private javax.inject.Provider<com.brirario.domain.interactor.profile.g> cR;

  private javax.inject.Provider<dt> cS;

  private dagger.MembersInjector<com.dorrazo.dorrazo.settings.a.f> cT;

  private javax.inject.Provider<com.dorrazo.dorrazo.player.k> cU;

  private dagger.MembersInjector<com.dorrazo.dorrazo.h.b_2> cV;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.g> cW;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.d.b_2> cX;

  private javax.inject.Provider<com.brirario.domain.interactor.d.ac> cY;

  private javax.inject.Provider<com.brirario.domain.interactor.d.ai> cZ;

  private dagger.MembersInjector<NotificationPlayerActionsReceiver> notificationPlayerActionsReceiverMembersInjector;

  private javax.inject.Provider<com.brirario.domain.interactor.bc> cb;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.c.f> cc_2;

  private javax.inject.Provider<cv> cd;

  private javax.inject.Provider<com.brirario.domain.interactor.z> ce_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.c.d_2> cf;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.b.b.a.b_2> cg_2;

  private javax.inject.Provider<com.brirario.domain.interactor.ab> ch;

  private javax.inject.Provider<com.brirario.domain.interactor.a.l> ci_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.base.b.t> cj;

  private javax.inject.Provider<com.dorrazo.dorrazo.base.b.t> ck_2;

  private javax.inject.Provider<com.brirario.domain.interactor.i> cl;

  private javax.inject.Provider<com.brirario.domain.interactor.a.n> cm_2;

  private javax.inject.Provider<com.brirario.domain.interactor.a.a_2> cn;

  private javax.inject.Provider<com.brirario.domain.interactor.d.ae> co_2;

  private javax.inject.Provider<db> cp;

  private javax.inject.Provider<com.brirario.data.e.a_2> cq_2;

  private javax.inject.Provider<com.brirario.data.e.c_2> cr;

  private javax.inject.Provider<bm> cs_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.playlist.g> ct;

  private javax.inject.Provider<bk> cu_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.playlist.d_2> cv;

  private javax.inject.Provider<by> cw_2;

  private javax.inject.Provider<com.brirario.domain.interactor.a_2> cx;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.playlist.custom.i> cy_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.m.c.b.e> cz;

  private javax.inject.Provider<com.dorrazo.dorrazo.h.f> d;

  private dagger.MembersInjector<com.dorrazo.dorrazo.base.b.a_2> dA;

  private javax.inject.Provider<com.dorrazo.dorrazo.base.b.a_2> dB;

  private javax.inject.Provider<ch> dC;

  private javax.inject.Provider<com.brirario.domain.interactor.ah> dD;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.album.a_2> dE;

  private javax.inject.Provider<com.brirario.domain.interactor.af> dF;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.album.a.a_2> dG;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.i.c.a.l> dH;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.artist.g> dI;

  private dagger.MembersInjector<com.dorrazo.dorrazo.base.b.g> dJ;

  private javax.inject.Provider<com.dorrazo.dorrazo.base.b.g> dK;

  private javax.inject.Provider<com.brirario.domain.interactor.be> dL;

  private javax.inject.Provider<com.brirario.domain.interactor.d.y> dM;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.artist.a.c_2> dN;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.artist.a.e> dO;

  private javax.inject.Provider<com.brirario.data.e.d_2> dP;

  private javax.inject.Provider<com.brirario.domain.interactor.ay> dQ;

  private javax.inject.Provider<com.brirario.domain.interactor.x> dR;

  private javax.inject.Provider<com.brirario.domain.interactor.e.a_2> dS;

  private javax.inject.Provider<com.brirario.domain.interactor.e.c_2> dT;

  private javax.inject.Provider<com.brirario.domain.interactor.e.e> dU;

  private javax.inject.Provider<com.brirario.domain.player.k> dV;

  private dagger.MembersInjector<com.dorrazo.dorrazo.karaoke.e> dW;

  private javax.inject.Provider<dv> dX;

  private javax.inject.Provider<com.github.hiteshsondhi88.libffmpeg.p> dY;

  private javax.inject.Provider<com.brirario.domain.d.h> dZ;

  private dagger.MembersInjector<com.dorrazo.dorrazo.player.i> da_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.b.c.b.b_2> db;

  private javax.inject.Provider<com.brirario.domain.interactor.profile.a_2> dc_2;

  private javax.inject.Provider<cd> dd;

  private dagger.MembersInjector<e_2> de_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.a.e.a.a_2> df;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.a.a.a.e> dg_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.a.d.a.f> dh;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.a.e.a.g> di_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.a.d.a.c_2> dj;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.b.b.c.d_2> dk_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.b.b.b.b_2> dl;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.i.c.a.c_2> dm_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.i.c.a.f> dn;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.i.d.a.a_2> do__2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.i.a.e> dp;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.i.b.a.c_2> dq_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.a.c.a.c_2> dr;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.b.c.a.a_2> ds_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.b.b.a.e> dt;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.a.b.b_2> du_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.i.d.a.h> dv;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.m.b.b_2> dw_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.b.a.a.d_2> dx;

  private javax.inject.Provider<com.brirario.domain.interactor.aw> dy_2;

  private javax.inject.Provider<eh> dz;

  private javax.inject.Provider<com.dorrazo.dorrazo.g.a_2> e_3;

  private dagger.MembersInjector<MyMusicPlaylistLeafScreenActivity> myMusicPlaylistLeafScreenActivityMembersInjector;

  private dagger.MembersInjector<com.dorrazo.dorrazo.base.f> eB;

  private javax.inject.Provider<String> eC;

  private javax.inject.Provider<String> eD;

  private dagger.MembersInjector<LicenseInfoActivity> licenseInfoActivityMembersInjector;

  private dagger.MembersInjector<RingtoneLeafScreenActivity> ringtoneLeafScreenActivityMembersInjector;

  private javax.inject.Provider<String> eG;

  private javax.inject.Provider<com.brirario.domain.f.m> eH;

  private dagger.MembersInjector<TopUpActivity> topUpActivityMembersInjector;

  private dagger.MembersInjector<SubscriptionActivity> subscriptionActivityMembersInjector;

  private dagger.MembersInjector<com.dorrazo.dorrazo.base.h> eK;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.e.c_2> eL;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.a.f> eM;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.a.c_2> eN;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.a.i> eO;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.playlist.g> eP;

  private javax.inject.Provider<com.brirario.domain.interactor.bg> eQ;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.playlist.j> eR;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.b.f> eS;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.b.c_2> eT;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.b.i> eU;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.e.c_2> eV;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.e.g> eW;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.a_2> eX;

  private javax.inject.Provider<com.brirario.domain.interactor.as> eY;

  private dagger.MembersInjector<com.dorrazo.dorrazo.c.f> eZ;

  private javax.inject.Provider<com.brirario.domain.d.d_2> ea_2;

  private javax.inject.Provider<com.brirario.domain.interactor.m> eb;

  private dagger.MembersInjector<com.dorrazo.dorrazo.karaoke.i> ec_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.m.c.a.b.e> ed;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.m.c.a.a.d_2> ee_2;

  private javax.inject.Provider<com.brirario.domain.interactor.aj> ef;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.artist.a_2> eg_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.artist.c_2> eh;

  private javax.inject.Provider<com.brirario.domain.interactor.bi> ei_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.e.f> ej;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.i.b.a.f> ek_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.base.b.d_2> el;

  private javax.inject.Provider<com.dorrazo.dorrazo.base.b.d_2> em_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.a.c.a.f> en;

  private javax.inject.Provider<bu> eo_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.d_2> ep;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.c.p> eq_2;

  private javax.inject.Provider<com.dorrazo.dorrazo.karaoke.m> er;

  private dagger.MembersInjector<SeeAllActivity> seeAllActivityMembersInjector;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.d.c_2> et;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.d.f> eu_2;

  private javax.inject.Provider<com.dorrazo.dorrazo.base.b.r> ev;

  private dagger.MembersInjector<com.dorrazo.dorrazo.profile.e> ew_2;

  private javax.inject.Provider<com.brirario.domain.interactor.profile.e> ex;

  private dagger.MembersInjector<com.dorrazo.dorrazo.profile.b_2> ey;

  private dagger.MembersInjector<PlaylistLeafScreenActivity> playlistLeafScreenActivityMembersInjector;

  private javax.inject.Provider<com.brirario.domain.c.b_2> f_3;

  private javax.inject.Provider<com.brirario.domain.interactor.ad> fA;

  private javax.inject.Provider<dr> fB;

  private javax.inject.Provider<com.brirario.domain.interactor.profile.i> fC;

  private javax.inject.Provider<com.brirario.domain.interactor.profile.c_2> fD;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.profile.b_2> fE;

  private javax.inject.Provider<ca> fF;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.profile.i.a_2> fG;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.profile.e.a_2> fH;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.profile.e> fI;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.profile.i> fJ;

  private dagger.MembersInjector<DorrazoGlideModule> dorrazoGlideModuleMembersInjector;

  private javax.inject.Provider<com.brirario.domain.interactor.f.c_2> fL;

  private javax.inject.Provider<com.brirario.domain.interactor.f.e> fM;

  private dagger.MembersInjector<com.dorrazo.dorrazo.auth.login.a_2> fN;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.album.i> fO;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.album.e> fP;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.album.g> fQ;

  private javax.inject.Provider<ed> fR;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.c_2> fS;

  private javax.inject.Provider<com.brirario.domain.interactor.r> fT;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.playlist.custom.b_2> fU;

  private javax.inject.Provider<com.brirario.domain.interactor.o> fV;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.playlist.custom.d_2> fW;

  private dagger.MembersInjector<com.dorrazo.dorrazo.auth.a_2> fX;

  private dagger.MembersInjector<com.dorrazo.dorrazo.auth.c_2> fY;

  private dagger.MembersInjector<LoginActivity> loginActivityMembersInjector;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.b.c_2> fa;

  private javax.inject.Provider<com.brirario.domain.interactor.ba> fb_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.b.f> fc;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.m.d.a.b_2> fd_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.k.a.d.b_2> fe;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.k.a.a.b_2> ff_2;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.k.a.c.b_2> fg;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.k.a.b.b_2> fh;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.b.c.b.a.b_2> fi;

  private javax.inject.Provider<com.brirario.domain.interactor.f.i> fj;

  private javax.inject.Provider<com.brirario.domain.interactor.f.g> fk;

  private dagger.MembersInjector<com.dorrazo.dorrazo.auth.passcode.a_2> fl;

  private javax.inject.Provider<com.dorrazo.dorrazo.search.i> fm;

  private dagger.MembersInjector<SearchActivity> searchActivityMembersInjector;

  private javax.inject.Provider<ex> fo;

  private javax.inject.Provider<com.brirario.domain.interactor.k> fp;

  private javax.inject.Provider<ej> fq;

  private dagger.MembersInjector<com.dorrazo.dorrazo.search.l> fr;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.j.b.a.a.c_2> fs;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.j.a.a.a.c_2> ft;

  private javax.inject.Provider<bs> fu;

  private dagger.MembersInjector<com.dorrazo.dorrazo.search.g> fv;

  private dagger.MembersInjector<com.dorrazo.dorrazo.search.e> fw;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.m.d.b.a.b_2> fx;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.playlist.b_2> fy;

  private javax.inject.Provider<com.dorrazo.dorrazo.base.b.ac> fz;

  private javax.inject.Provider<com.dorrazo.dorrazo.g.d_2> g_3;

  private javax.inject.Provider<com.brirario.domain.interactor.aq> gA;

  private dagger.MembersInjector<com.dorrazo.dorrazo.leafscreens.category.b_2> gB;

  private dagger.MembersInjector<CategoryLeafScreenActivity> categoryLeafScreenActivityMembersInjector;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.c.d.b_2> gD;

  private dagger.MembersInjector<WebViewActivity> webViewActivityMembersInjector;

  private dagger.MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  private dagger.MembersInjector<DownloadsActivity> downloadsActivityMembersInjector;

  private dagger.MembersInjector<EditProfileActivity> editProfileActivityMembersInjector;

  private dagger.MembersInjector<EditPasswordActivity> editPasswordActivityMembersInjector;

  private dagger.MembersInjector<AddToPlaylistActivity> addToPlaylistActivityMembersInjector;

  private dagger.MembersInjector<com.dorrazo.dorrazo.base.c_2> gK;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.d.a.a.f> gL;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.d.a.a.c_2> gM;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.c.c_2> gN;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.k.a.e.b_2> gO;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.f.f> gP;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.f.c_2> gQ;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.i.d.a.e> gR;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.c.a_2> gS;

  private dagger.MembersInjector<MigrationService> migrationServiceMembersInjector;

  private javax.inject.Provider<ef> gU;

  private dagger.MembersInjector<com.dorrazo.dorrazo.auth.resetpassword.a_2> gV;

  private dagger.MembersInjector<com.dorrazo.dorrazo.karaoke.gpu.a.d_2> gW;

  private javax.inject.Provider<cr> gX;

  private dagger.MembersInjector<com.dorrazo.dorrazo.karaoke.share.b_2> gY;

  private dagger.MembersInjector<KaraokeShareActivity> karaokeShareActivityMembersInjector;

  private dagger.MembersInjector<com.dorrazo.dorrazo.auth.login.d_2> ga;

  private dagger.MembersInjector<com.dorrazo.dorrazo.auth.a.a_2> gb;

  private javax.inject.Provider<com.dorrazo.dorrazo.e.c.e> gc;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.c.a.b_2> gd;

  private javax.inject.Provider<com.brirario.domain.interactor.d.i> ge;

  private javax.inject.Provider<com.brirario.domain.interactor.d.aa> gf;

  private javax.inject.Provider<com.brirario.domain.interactor.d.k> gg;

  private javax.inject.Provider<com.dorrazo.dorrazo.base.a.d_2> gh;

  private javax.inject.Provider<df> gi;

  private dagger.MembersInjector<com.dorrazo.dorrazo.player.a_2> gj;

  private dagger.MembersInjector<com.dorrazo.dorrazo.auth.h> gk;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.d.i> gl;

  private dagger.MembersInjector<SnapsFeedActivity> snapsFeedActivityMembersInjector;

  private dagger.MembersInjector<com.dorrazo.dorrazo.karaoke.feed.g> gn;

  private javax.inject.Provider<g_2> go;

  private javax.inject.Provider<dh> gp;

  private javax.inject.Provider<CustomFileProvider> customFileProviderProvider;

  private javax.inject.Provider<com.dorrazo.dorrazo.karaoke.share.d_2> gr;

  private javax.inject.Provider<com.dorrazo.dorrazo.base.b.x> gs;

  private dagger.MembersInjector<com.dorrazo.dorrazo.karaoke.feed.b_2> gt;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.h.c.a.b_2> gu;

  private dagger.MembersInjector<com.dorrazo.dorrazo.e.h.b.a.e> gv;

  private dagger.MembersInjector<com.dorrazo.dorrazo.search.b_2> gw;

  private javax.inject.Provider<com.brirario.domain.interactor.ao> gx;

  private dagger.MembersInjector<com.dorrazo.dorrazo.search.j> gy;

  private dagger.MembersInjector<com.dorrazo.dorrazo.c.d_2> gz;

  private javax.inject.Provider<com.brirario.domain.c.a_2> h_3;

  private dagger.MembersInjector<com.dorrazo.dorrazo.mymusic.a.j> ha;

  private dagger.MembersInjector<PlaybackHistoryActivity> playbackHistoryActivityMembersInjector;

  private javax.inject.Provider<com.brirario.domain.interactor.c.l> hc;

  private javax.inject.Provider<com.brirario.domain.interactor.c.j> hd;

  private javax.inject.Provider<com.brirario.domain.interactor.c.b_2> he;

  private javax.inject.Provider<com.brirario.domain.interactor.c.d_2> hf;

  private javax.inject.Provider<com.brirario.domain.interactor.c.f> hg;

  private dagger.MembersInjector<com.dorrazo.dorrazo.history.h> hh;

  private dagger.MembersInjector<com.dorrazo.dorrazo.player.l> hi;

  private javax.inject.Provider<com.brirario.domain.interactor.c.h> hj;

  private dagger.MembersInjector<com.dorrazo.dorrazo.seeall.history.a_2> hk;

  private dagger.MembersInjector<com.dorrazo.dorrazo.base.ui.c_2> hl;

  private dagger.MembersInjector<com.dorrazo.dorrazo.base.ui.f> hm;

  private dagger.MembersInjector<com.dorrazo.dorrazo.player.waves.a_2> hn;

  private dagger.MembersInjector<com.dorrazo.dorrazo.auth.p> ho;

  private dagger.MembersInjector<com.dorrazo.dorrazo.utils.g> hp;

  private dagger.MembersInjector<com.dorrazo.dorrazo.settings.b_2> hq;

  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<com.brirario.domain.player.q> j_3;

  private javax.inject.Provider<String> k_3;

  private javax.inject.Provider<String> l_3;

  private javax.inject.Provider<com.brirario.domain.f.p> m_3;

  private javax.inject.Provider<okhttp3.OkHttpClient> n_3;

  private javax.inject.Provider<com.brirario.data.d.f> o_3;

  private javax.inject.Provider<com.brirario.domain.downloadqueue.b.b_2> p_2;

  private javax.inject.Provider<com.brirario.domain.interactor.b.a_2> q_2;

  private javax.inject.Provider<com.brirario.domain.storage.o> r_2;

  private javax.inject.Provider<com.brirario.domain.storage.q> s_2;

  private javax.inject.Provider<com.brirario.domain.storage.k> t_2;

  private javax.inject.Provider<com.brirario.domain.storage.a_2> u_2;

  private javax.inject.Provider<com.brirario.domain.storage.a.b_2> v_2;

  private javax.inject.Provider<com.brirario.domain.storage.b.c_2> w_2;

  private javax.inject.Provider<com.brirario.domain.storage.a.i> x_2;

  private javax.inject.Provider<Scheduler> y_2;

  private javax.inject.Provider<com.brirario.domain.storage.a.f> z_2;

  /**
   * The five initialize steps must run in this order. Each one reads fields that the earlier ones
   * have already assigned. For example, initialize2 passes aH, aJ and aL, which are set in
   * initialize. Running a later step first would hand those factories null fields.
   */
  private AppComponentImpl(Builder builder) {
    // This check runs only when assertions are enabled. Without them, a null builder fails inside
    // initialize when it reads the builder's first module field.
    assert builder != null;
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
    initialize4(builder);
    initialize5(builder);
  }

  /**
   * This is the only way to get a Builder, since its constructor is private. Call appModule on it
   * before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * This first step wires the providers that nearly everything else depends on. Those include
   * contextProvider, m_3, f_3 and h_3, y_2, A, L, H and M, ah_2, ay_2 and aB.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // b, c and d form a chain in which each factory receives the field set on the line before.
    // Reordering these three lines would pass null into bf and bd.
    this.b = dagger.internal.DoubleCheck.provider(be.a(builder.a_5));
    this.c = dagger.internal.DoubleCheck.provider(bf.a(builder.a_5, b));
    this.d = dagger.internal.DoubleCheck.provider(bd.a(builder.a_5, c));
    this.e_3 = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.g.b_2.c());
    this.f_3 = dagger.internal.DoubleCheck.provider(ab.a(builder.b, e_3));
    this.g_3 = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.g.e.c());
    this.h_3 = dagger.internal.DoubleCheck.provider(t.a(builder.b, g_3));
    // contextProvider is read by many later lines, such as j_3, o_3, r_2, s_2, t_2 and x_2. It
    // must stay assigned before all of them.
    this.contextProvider = dagger.internal.DoubleCheck.provider(h.a(builder.b));
    // Unlike most fields nearby, j_3 is stored as the factory's result without the DoubleCheck.provider
    // wrapper applied. Keep the same form if this line is moved.
    this.j_3 = com.brirario.domain.player.s.a(contextProvider);
    this.k_3 = dagger.internal.DoubleCheck.provider(aw.a(builder.c));
    // l_3, N, O, P and the other unwrapped fields below follow the same pattern. Their factory
    // result is stored directly.
    this.l_3 = q.a(builder.b);
    this.m_3 = dagger.internal.DoubleCheck.provider(u.a(builder.b));
    this.n_3 = dagger.internal.DoubleCheck.provider(ar.a(builder.d));
    // o_3 takes five earlier fields: contextProvider, k_3, l_3, m_3 and n_3. All five must be
    // assigned above this line.
    this.o_3 = dagger.internal.DoubleCheck.provider(aq.a(builder.d, contextProvider, k_3, l_3, m_3, n_3));
    this.p_2 = dagger.internal.DoubleCheck.provider(i.a(builder.b, m_3));
    this.q_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.interactor.b.b_2.c());
    // r_2, s_2 and t_2 share p_2, q_2 and m_3, so those three must be set first. r_2 and s_2 take
    // the same argument list in the same order, while t_2 takes no p_2.
    this.r_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.storage.p.a(dagger.internal.MembersInjectors.noOp(), contextProvider, p_2, q_2, m_3));
    this.s_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.storage.r.a(dagger.internal.MembersInjectors.noOp(), contextProvider, p_2, q_2, m_3));
    this.t_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.storage.l.a(dagger.internal.MembersInjectors.noOp(), contextProvider, q_2, m_3));
    // u_2 combines r_2, s_2 and t_2. It must come after all three.
    this.u_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.storage.c_2.a(r_2, s_2, t_2));
    this.v_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.storage.a.c_2.c());
    this.w_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.storage.b.d_2.a(v_2, q_2));
    // x_2 needs r_2, s_2, t_2 and w_2. It therefore sits after both the u_2 and w_2 groups.
    this.x_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.storage.a.j.a(contextProvider, m_3, r_2, s_2, t_2, w_2, com.brirario.domain.storage.b.b_2.c()));
    this.y_2 = dagger.internal.DoubleCheck.provider(j.a(builder.b));
    // z_2 reads y_2, which is assigned on the line just above. y_2 must remain before it.
    this.z_2 = com.brirario.domain.storage.a.g.a(dagger.internal.MembersInjectors.noOp(), f_3, y_2, v_2);
    // A is passed to dozens of later providers in every initialize step. u_2, x_2, y_2 and z_2
    // must all be ready before this line.
    this.A = dagger.internal.DoubleCheck.provider(com.brirario.domain.storage.e.a(u_2, x_2, y_2, z_2));
    this.B = dagger.internal.DoubleCheck.provider(av.a(builder.c));
    this.C = dagger.internal.DoubleCheck.provider(com.brirario.data.d.e.c());
    this.D = dagger.internal.DoubleCheck.provider(com.brirario.data.d.n.a(C));
    this.E = dagger.internal.DoubleCheck.provider(x.a(builder.b, m_3));
    this.F = dagger.internal.DoubleCheck.provider(k.a(builder.b, contextProvider));
    this.G = dagger.internal.DoubleCheck.provider(r.a(builder.b));
    // H is built from F and G. Both are taken from builder.b, so the app module must be set.
    this.H = dagger.internal.DoubleCheck.provider(ak.a(builder.d, F, G));
    this.I = dagger.internal.DoubleCheck.provider(com.brirario.data.f.c_2.a(B));
    this.J = dagger.internal.DoubleCheck.provider(aj.a(builder.d));
    this.K = dagger.internal.DoubleCheck.provider(am.a(builder.d));
    // L receives seven earlier fields: o_3, H, B, I, J, K and D. It is the only use of builder.e.
    this.L = dagger.internal.DoubleCheck.provider(ay.a(builder.e, o_3, H, B, I, J, K, D));
    this.M = dagger.internal.DoubleCheck.provider(com.brirario.domain.auth.c_2.a(m_3));
    // N is followed by S, T, U, V, W, X, Z, aa_2, ab_2, ac_2 and ad_2. All of them are collected
    // into ae_2 further down. Each must be assigned before that line.
    this.N = com.brirario.domain.a.a.b_2.a(L, m_3, H, M);
    this.O = al.a(builder.d);
    this.P = aa.a(builder.b);
    // Q is the only use of builder.f. It reads O and P, which are set on the two lines above.
    this.Q = dagger.internal.DoubleCheck.provider(b_2.a(builder.f, contextProvider, m_3, O, l_3, P));
    // R is read both by S and ac_2 here and by cR in initialize2.
    this.R = eq.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.S = com.brirario.domain.a.a.x.a(L, m_3, Q, R, M);
    this.T = com.brirario.domain.a.a.f.a(L, m_3, M);
    this.U = com.brirario.domain.a.a.ab.a(L, m_3, H, M);
    this.V = com.brirario.domain.a.a.v.a(m_3);
    this.W = com.brirario.domain.a.a.i.a(m_3, M);
    this.X = com.brirario.domain.a.a.n.a(m_3);
    this.Y = dagger.internal.DoubleCheck.provider(e.a(builder.b));
    this.Z = com.brirario.domain.a.a.l.a(m_3, A, Y);
    this.aa_2 = com.brirario.domain.a.a.p.a(L, m_3, H, M);
    this.ab_2 = com.brirario.domain.a.a.d_2.a(dagger.internal.MembersInjectors.noOp(), L, m_3, H, M);
    this.ac_2 = com.brirario.domain.a.a.z.a(dagger.internal.MembersInjectors.noOp(), L, m_3, Q, R, M);
    this.ad_2 = com.brirario.domain.a.a.r.a(dagger.internal.MembersInjectors.noOp());
    // ae_2 takes thirteen earlier providers in a fixed argument order. N, S, T, U, V, W, X, Z,
    // aa_2, ab_2, ac_2 and ad_2 come in that order, and M is last. Swapping two of the same type
    // would still compile.
    this.ae_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.a.b_2.a(dagger.internal.MembersInjectors.noOp(), com.brirario.domain.a.a.t.c(), N, S, T, U, V, W, X, Z, aa_2, ab_2, ac_2, ad_2, M));
    // af_2 is the only use of builder.g.
    this.af_2 = ag.a(builder.g, ae_2);
    this.ag_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.auth.g.a(E, af_2));
    // ah_2 is passed to most screens and interactors below. It needs ag_2, and through it af_2 and
    // E, to be set first.
    this.ah_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.auth.f.a(f_3, h_3, ag_2, H, M, m_3));
    this.ai_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.f.e.a(ah_2, m_3, M));
    // aj_2 pulls in o_3, A, B, D, ai_2, x_2 and q_2. Both an_2 and ay_2 read it.
    this.aj_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.downloadqueue.c_2.a(o_3, A, B, D, ai_2, x_2, q_2));
    this.ak_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.storage.i.c());
    this.al_2 = com.brirario.domain.player.p.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ak_2, m_3, q_2);
    this.am_2 = com.brirario.domain.interactor.b.d_2.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, q_2);
    // an_2 must precede ap_2, aq_2 and aK, which all take it as their first argument.
    this.an_2 = com.brirario.domain.player.h.a(contextProvider, j_3, aj_2, p_2, A, al_2, am_2);
    this.ao_2 = dagger.internal.DoubleCheck.provider(n.a(builder.b));
    // bx.c() is called here and again in ay_2. Each call site builds its own argument.
    this.ap_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.player.c.g.a(an_2, bx.c(), y_2, ao_2, C, ah_2));
    this.aq_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.player.c.i.a(an_2, ao_2));
    this.ar_2 = com.brirario.domain.f.j.a(J);
    this.as_2 = com.brirario.domain.interactor.f.b_2.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ah_2);
    this.at_2 = dagger.internal.DoubleCheck.provider(com.brirario.data.e.a.d_2.a(L));
    this.au = com.brirario.data.e.j.a(at_2);
    this.av_2 = dagger.internal.DoubleCheck.provider(v.a(builder.b, au));
    this.aw_2 = br.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, av_2, m_3, ah_2, H, M);
    this.ax_2 = dagger.internal.DoubleCheck.provider(p.a(builder.b));
    // ay_2 depends on twelve values: ap_2, aq_2, aj_2, ar_2, C, as_2, aw_2, ax_2, bx.c(), y_2,
    // al_2 and ah_2. It is read by many interactors in all later steps.
    this.ay_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.player.c.e.a(ap_2, aq_2, aj_2, ar_2, C, as_2, aw_2, ax_2, bx.c(), y_2, al_2, ah_2));
    this.az_2 = com.brirario.domain.interactor.d.t.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ay_2, H, ah_2, M);
    this.aA = cu.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, C);
    // aB is read by nearly every screen injector from initialize2 onward. Its inputs d, az_2,
    // ah_2, aA, Q, ay_2 and m_3 all come earlier in this method.
    this.aB = dagger.internal.DoubleCheck.provider(bc.a(builder.a_5, d, az_2, ah_2, aA, Q, ay_2, m_3));
    this.aC = dagger.internal.DoubleCheck.provider(bb.a(builder.a_5));
    this.aD = dagger.internal.DoubleCheck.provider(com.brirario.domain.interactor.g.b_2.c());
    this.aE = dagger.internal.DoubleCheck.provider(ao.a(builder.d, aD));
    this.aF = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.base.ui.a.g.a(contextProvider, aE));
    this.aG = dagger.internal.DoubleCheck.provider(s.a(builder.b));
    this.aH = co.a(dagger.internal.MembersInjectors.noOp(), y_2, aG, ay_2, m_3);
    // aI is the only use of builder.h. aJ, bx_2, dz and aU read it.
    this.aI = bj.a(builder.h, ay_2);
    this.aJ = eu.a(dagger.internal.MembersInjectors.noOp(), y_2, aG, aI, m_3);
    this.aK = dagger.internal.DoubleCheck.provider(com.brirario.domain.player.c.b_2.a(an_2, ao_2, A));
    this.aL = ck.a(dagger.internal.MembersInjectors.noOp(), y_2, aG, aK, m_3);
    this.aM = ew.a(dagger.internal.MembersInjectors.noOp(), aG, L, C, Q);
    this.aN = dagger.internal.DoubleCheck.provider(com.brirario.domain.interactor.d_2.c());
    this.aO = dagger.internal.DoubleCheck.provider(com.brirario.domain.player.b_2.a(contextProvider, ay_2, aN));
    this.aP = com.dorrazo.dorrazo.utils.d_2.a(dagger.internal.MembersInjectors.noOp(), C);
    this.aQ = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.utils.l.c());
    this.aR = com.brirario.domain.interactor.f.n.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ah_2, Q);
    this.aS = dagger.internal.DoubleCheck.provider(com.brirario.domain.e.a.f.a(y_2, L));
    this.aT = z.a(builder.b);
    // aU takes ten inputs, including aT, which is set on the line above, and contextProvider.
    this.aU = dagger.internal.DoubleCheck.provider(com.brirario.domain.e.h.a(y_2, m_3, L, aI, aS, C, ah_2, aD, contextProvider, aT));
    this.aV = da.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, C);
    this.aW = com.brirario.domain.interactor.c.o.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
  }

  /**
   * This second step reads fields from initialize, such as aH through aX, ah_2, ay_2 and aB. It
   * must run after that step.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    this.aX = com.dorrazo.dorrazo.base.l.a(dagger.internal.MembersInjectors.noOp(), ak_2);
    // The DorrazoApp injector takes eighteen providers in a fixed order. aX is the last of them and
    // is set on the line just above.
    this.dorrazoAppMembersInjector = com.dorrazo.dorrazo.d_2.a(aH, aJ, aL, aM, aO, aP, m_3, aD, A, ah_2, aQ, aR, aU, aV, aW, aB, am_2, aX);
    this.aZ = dagger.internal.DoubleCheck.provider(es.c());
    this.ba_2 = dagger.internal.DoubleCheck.provider(fb.c());
    this.bb_2 = dm.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ba_2);
    this.bc_2 = dagger.internal.DoubleCheck.provider(fd.c());
    this.bd_2 = dagger.internal.DoubleCheck.provider(com.brirario.data.e.m.a(at_2));
    this.be_2 = dagger.internal.DoubleCheck.provider(w.a(builder.b, bd_2));
    this.bf_2 = dagger.internal.DoubleCheck.provider(com.brirario.data.e.g.a(at_2));
    this.bg_2 = dagger.internal.DoubleCheck.provider(o.a(builder.b, bf_2));
    this.bh_2 = dagger.internal.DoubleCheck.provider(f.a(builder.b));
    // bi is derived from bh_2. gc in initialize4 also reads bh_2.
    this.bi = dagger.internal.DoubleCheck.provider(g.a(builder.b, bh_2));
    // bj_2 is shared by bl_2, cs_2, cA, eo_2, eY, fu, gx and gA. It has to stay in this method,
    // ahead of all of them.
    this.bj_2 = cq.a(bg_2, bi);
    this.bk = dagger.internal.DoubleCheck.provider(com.brirario.domain.interactor.w.c());
    this.bl_2 = com.brirario.domain.interactor.av.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, be_2, bj_2, bk);
    this.bm = com.dorrazo.dorrazo.c.a.b_2.a(aZ, C, aV, bb_2, bc_2, bl_2);
    this.bn_2 = dagger.internal.DoubleCheck.provider(ba.a(builder.a_5, Q));
    this.bo = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.player.notification.c_2.a(contextProvider));
    this.karaokeActivityMembersInjector = com.dorrazo.dorrazo.karaoke.a_2.a(ah_2, aB, bn_2, aQ, bo, am_2, aF);
    this.bq = com.brirario.domain.interactor.d.h.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ay_2);
    this.br_2 = com.dorrazo.dorrazo.player.a.b_2.a(bq, az_2);
    this.bs = com.brirario.domain.interactor.d.n.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ay_2);
    this.bt_2 = com.dorrazo.dorrazo.base.o.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3);
    this.bu = com.brirario.domain.interactor.a.k.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3, ay_2, H, ah_2, M);
    this.bv_2 = com.brirario.domain.interactor.a.d_2.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ay_2);
    this.bw = com.brirario.domain.interactor.a.f.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, bv_2);
    this.bx_2 = eo.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3, aI, H, ah_2, M, m_3);
    this.by = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.karaoke.p.c());
    this.bz_2 = bp.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, av_2, m_3);
    this.bA = dagger.internal.DoubleCheck.provider(as.a(builder.d));
    this.bB = dagger.internal.DoubleCheck.provider(y.a(builder.b));
    this.bC = ec.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    // bD receives fifteen providers. All of them, up to bC on the line above, must already be
    // assigned. bE is then built from bD.
    this.bD = com.dorrazo.dorrazo.base.b.ab.a(bt_2, aB, bu, bw, bx_2, H, ah_2, by, bz_2, Q, ay_2, bA, bB, bC, m_3);
    this.bE = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.base.b.aa.a(bD));
    this.bF = do_.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.bG = dq.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.bH = dagger.internal.DoubleCheck.provider(dy.c());
    this.bI = de.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, bH);
    // bJ uses bE, which is set a few lines up. bE must stay before it.
    this.bJ = com.dorrazo.dorrazo.player.f.a(bq, bs, bE, bF, bG, bI);
    this.bK = com.dorrazo.dorrazo.player.d_2.a(bq, aA);
    this.splashActivityMembersInjector = com.dorrazo.dorrazo.splash.a_2.a(aF);
    this.bM = dagger.internal.DoubleCheck.provider(com.brirario.domain.d.g.a(A));
    this.bN = cg.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, bM);
    this.bO = ff.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.bP = em.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.bQ = com.brirario.domain.interactor.u.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3, bM, A, m_3);
    this.bR = cy.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3, m_3);
    // bS combines twelve earlier values. bT, gl, ea_2, gs and gt read it.
    this.bS = dagger.internal.DoubleCheck.provider(com.brirario.domain.d.a.b_2.a(y_2, m_3, bM, o_3, J, C, bO, bP, bQ, B, A, bR));
    this.bT = com.dorrazo.dorrazo.e.c.j.a(bN, bS);
    this.bU = com.brirario.domain.interactor.d.f.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, bq, bG, y_2);
    this.notificationPlayerServiceMembersInjector = com.dorrazo.dorrazo.player.notification.g.a(bU, bo, aO, ay_2);
    this.bW = com.brirario.domain.interactor.d.r.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ay_2, H, ah_2, M);
    this.bX = com.brirario.domain.interactor.d.v.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ay_2, H, ah_2, M);
    this.bY = com.brirario.domain.interactor.d.ah.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ay_2);
    this.bZ = dagger.internal.DoubleCheck.provider(com.brirario.domain.interactor.d.b_2.c());
    this.notificationPlayerActionsReceiverMembersInjector = com.dorrazo.dorrazo.player.notification.e.a(az_2, bW, bX, bY, bx_2, bZ);
    this.cb = com.brirario.domain.interactor.bd.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.cc_2 = com.dorrazo.dorrazo.mymusic.c.h.a(cb, aB);
    this.cd = cw.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.ce_2 = com.brirario.domain.interactor.aa.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3, H, ah_2, M);
    this.cf = com.dorrazo.dorrazo.mymusic.c.e.a(cd, ce_2);
    this.cg_2 = com.dorrazo.dorrazo.e.b.b.a.c_2.a(cd);
    this.ch = com.brirario.domain.interactor.ac.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3, m_3, H, ah_2, M);
    this.ci_2 = com.brirario.domain.interactor.a.m.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3, ay_2, ah_2, H, M);
    this.cj = com.dorrazo.dorrazo.base.b.v.a(bt_2, ch, ci_2, m_3);
    // ck_2 wraps cj. The playlist injectors ct and cv, along with ek_2, eq_2 and eP, read ck_2
    // rather than cj.
    this.ck_2 = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.base.b.u.a(cj));
    this.cl = com.brirario.domain.interactor.j.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.cm_2 = com.brirario.domain.interactor.a.o.a(dagger.internal.MembersInjectors.noOp(), y_2, f_3, h_3, ay_2);
    this.cn = com.brirario.domain.interactor.a.b_2.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ay_2);
    this.co_2 = com.brirario.domain.interactor.d.af.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ay_2, H, ah_2, M);
    this.cp = dc.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.cq_2 = dagger.internal.DoubleCheck.provider(com.brirario.data.e.b_2.a(at_2));
    this.cr = dagger.internal.DoubleCheck.provider(l.a(builder.b, cq_2));
    this.cs_2 = bn.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, cr, bj_2);
    // ct and cv take the same first eleven arguments. They differ only in the last one: cs_2 for
    // ct, cu_2 for cv.
    this.ct = com.dorrazo.dorrazo.leafscreens.playlist.h.a(ck_2, cl, ci_2, cm_2, cn, co_2, ah_2, bt_2, m_3, cp, ch, cs_2);
    this.cu_2 = bl.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3, aS);
    this.cv = com.dorrazo.dorrazo.leafscreens.playlist.e.a(ck_2, cl, ci_2, cm_2, cn, co_2, ah_2, bt_2, m_3, cp, ch, cu_2);
    this.cw_2 = bz.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3, m_3);
    this.cx = com.brirario.domain.interactor.b_2.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.cy_2 = com.dorrazo.dorrazo.mymusic.playlist.custom.j.a(cw_2, cx);
    this.cz = com.dorrazo.dorrazo.e.m.c.b.f.a(co_2);
    this.cA = cm.a(bj_2);
    this.cB = com.brirario.domain.interactor.an.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, cr, cA);
    this.cC = com.dorrazo.dorrazo.leafscreens.artist.m.a(cB);
    this.cD = com.brirario.domain.interactor.d.x.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ah_2, H, M);
    this.cE = com.brirario.domain.interactor.d.p.a(dagger.internal.MembersInjectors.noOp(), aq_2, f_3, h_3);
    this.cF = dk.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, bc_2, aN);
    // cG needs cD, cE and cF, which are set on the three lines above. It also needs bE, bF and bG.
    this.cG = com.dorrazo.dorrazo.e.m.c.b.c_2.a(cD, cE, cF, ay_2, co_2, bE, bF, bG);
    this.cH = com.dorrazo.dorrazo.leafscreens.artist.j.a(aZ);
    this.cI = com.dorrazo.dorrazo.player.h.a(bq, al_2);
    this.cJ = com.brirario.domain.interactor.a.h.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3, ay_2);
    this.cK = com.dorrazo.dorrazo.e.m.c.a.c_2.a(cD, cE, cF, ay_2, bE, bG, bF, cJ, bw);
    this.cL = com.dorrazo.dorrazo.e.m.c.a.g.a(co_2);
    this.cM = com.brirario.domain.interactor.f.l.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ah_2);
    this.cN = com.dorrazo.dorrazo.settings.h.a(cM);
    this.cO = com.dorrazo.dorrazo.downloads.c_2.a(m_3);
    this.cP = dagger.internal.DoubleCheck.provider(com.brirario.data.e.p.a(at_2));
    this.cQ = dagger.internal.DoubleCheck.provider(ac.a(builder.b, cP));
    this.cR = com.brirario.domain.interactor.profile.h.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, cQ, R);
    this.cS = du.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
  }

  /**
   * The third step reads fields set in both earlier steps, such as aB, co_2, ci_2 and cd.
   */
  @SuppressWarnings("unchecked")
  private void initialize3(final Builder builder) {
    this.cT = com.dorrazo.dorrazo.settings.a.g.a(cR, cS, m_3);
    this.cU = dagger.internal.DoubleCheck.provider(bg.a(builder.a_5));
    this.cV = com.dorrazo.dorrazo.h.c_2.a(aZ, Q, d, cU, ba_2);
    this.cW = com.dorrazo.dorrazo.mymusic.h.a(c, Q);
    this.cX = com.dorrazo.dorrazo.mymusic.d.c_2.a(aZ, bb_2, b);
    this.cY = com.brirario.domain.interactor.d.ad.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ay_2);
    this.cZ = com.brirario.domain.interactor.d.aj.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ay_2);
    // da_2 takes seventeen providers, mixing fields from all three steps so far. Its argument
    // order must match its factory.
    this.da_2 = com.dorrazo.dorrazo.player.j.a(aB, cY, az_2, bW, bX, bq, bs, cZ, bY, bG, bx_2, bE, bF, ah_2, bt_2, by, bA);
    this.db = com.dorrazo.dorrazo.e.b.c.b.c_2.a(ce_2, cd, aB);
    this.dc_2 = com.brirario.domain.interactor.profile.b_2.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, cQ, m_3, H, ah_2, M);
    this.dd = ce.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3, dc_2, ah_2);
    this.de_2 = com.dorrazo.dorrazo.mymusic.f.a(dd, m_3, aB, bn_2, ah_2);
    this.df = com.dorrazo.dorrazo.e.a.e.a.b_2.a(aB);
    this.dg_2 = com.dorrazo.dorrazo.e.a.a.a.f.a(aB);
    this.dh = com.dorrazo.dorrazo.e.a.d.a.g.a(aB);
    this.di_2 = com.dorrazo.dorrazo.e.a.e.a.h.a(aB, co_2);
    this.dj = com.dorrazo.dorrazo.e.a.d.a.d_2.a(aB);
    this.dk_2 = com.dorrazo.dorrazo.e.b.b.c.e.a(aB);
    this.dl = com.dorrazo.dorrazo.e.b.b.b.c_2.a(aB);
    this.dm_2 = com.dorrazo.dorrazo.e.i.c.a.d_2.a(aB);
    this.dn = com.dorrazo.dorrazo.e.i.c.a.g.a(aB);
    this.do__2 = com.dorrazo.dorrazo.e.i.d.a.b_2.a(aB);
    this.dp = com.dorrazo.dorrazo.e.i.a.f.a(aB);
    this.dq_2 = com.dorrazo.dorrazo.e.i.b.a.d_2.a(aB);
    this.dr = com.dorrazo.dorrazo.e.a.c.a.d_2.a(aB);
    this.ds_2 = com.dorrazo.dorrazo.e.b.c.a.b_2.a(cd, ce_2, aB);
    this.dt = com.dorrazo.dorrazo.e.b.b.a.f.a(aB);
    this.du_2 = com.dorrazo.dorrazo.e.a.b.c_2.a(aB);
    this.dv = com.dorrazo.dorrazo.e.i.d.a.i.a(co_2, aB);
    this.dw_2 = com.dorrazo.dorrazo.e.m.b.c_2.a(co_2, aB);
    this.dx = com.dorrazo.dorrazo.e.b.a.a.e.a(aB);
    this.dy_2 = com.brirario.domain.interactor.ax.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.dz = ei.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3, aI, H, ah_2, M, m_3);
    this.dA = com.dorrazo.dorrazo.base.b.c_2.a(bt_2, dz, aB, ci_2);
    this.dB = com.dorrazo.dorrazo.base.b.b_2.a(dA);
    this.dC = ci.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.dD = com.brirario.domain.interactor.ai.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, cq_2, cA);
    // dE and dG share their first ten arguments. They differ only in the last one: dD for dE, dF
    // for dG.
    this.dE = com.dorrazo.dorrazo.leafscreens.album.b_2.a(cn, ci_2, dy_2, dB, dz, dC, cm_2, co_2, ah_2, bt_2, dD);
    this.dF = com.brirario.domain.interactor.ag.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.dG = com.dorrazo.dorrazo.leafscreens.album.a.b_2.a(cn, ci_2, dy_2, dB, dz, dC, cm_2, co_2, ah_2, bt_2, dF);
    this.dH = com.dorrazo.dorrazo.e.i.c.a.m.a(co_2, aB);
    this.dI = com.dorrazo.dorrazo.leafscreens.artist.h.a(cd, bt_2, ce_2);
    this.dJ = com.dorrazo.dorrazo.base.b.i.a(bt_2, aB, ce_2, ci_2);
    this.dK = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.base.b.h.a(dJ));
    this.dL = com.brirario.domain.interactor.bf.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.dM = com.brirario.domain.interactor.d.z.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ay_2);
    this.dN = com.dorrazo.dorrazo.leafscreens.artist.a.d_2.a(cd, bt_2, cZ, dK, dL, co_2, dM, ci_2, cl, cm_2, cn);
    this.dO = com.dorrazo.dorrazo.leafscreens.artist.a.f.a(dL, co_2, aB);
    this.dP = com.brirario.data.e.e.a(at_2);
    this.dQ = com.brirario.domain.interactor.az.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, dP, A, D, ai_2, ah_2, H, M);
    this.dR = com.brirario.domain.interactor.y.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, o_3, A, D, B, ai_2, ah_2, H, M);
    this.dS = dagger.internal.DoubleCheck.provider(com.brirario.domain.interactor.e.b_2.c());
    this.dT = dagger.internal.DoubleCheck.provider(com.brirario.domain.interactor.e.d_2.c());
    this.dU = com.brirario.domain.interactor.e.f.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, dS, dT);
    this.dV = com.brirario.domain.player.l.a(contextProvider, f_3);
    // dW reads dQ, dR and dU, which are set just above. It also reads aK, aC, Q, dV, h_3, A and
    // q_2.
    this.dW = com.dorrazo.dorrazo.karaoke.g.a(dQ, aK, aC, dR, dU, Q, dV, h_3, A, q_2);
    this.dX = dw.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, aK);
    this.dY = ad.a(builder.b, contextProvider);
    this.dZ = com.brirario.domain.d.i.a(dY, A);
    // ea_2 needs dZ, and dZ needs dY from builder.b. It must come before eb here and before gX in
    // initialize5.
    this.ea_2 = dagger.internal.DoubleCheck.provider(com.brirario.domain.d.e.a(dZ, m_3, A, bS));
    this.eb = com.brirario.domain.interactor.n.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ea_2);
    this.ec_2 = com.dorrazo.dorrazo.karaoke.j.a(dX, eb, aK, m_3, aC, Q);
    this.ed = com.dorrazo.dorrazo.e.m.c.a.b.f.a(co_2, aB);
    this.ee_2 = com.dorrazo.dorrazo.e.m.c.a.a.e.a(co_2, aB);
    this.ef = com.brirario.domain.interactor.ak.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, cr, cA);
    this.eg_2 = com.dorrazo.dorrazo.leafscreens.artist.b_2.a(ef);
    this.eh = com.dorrazo.dorrazo.leafscreens.artist.d_2.a(aZ);
    this.ei_2 = com.brirario.domain.interactor.bj.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.ej = com.dorrazo.dorrazo.mymusic.e.h.a(ei_2, co_2);
    this.ek_2 = com.dorrazo.dorrazo.e.i.b.a.g.a(aB, ck_2, cp);
    this.el = com.dorrazo.dorrazo.base.b.f.a(bt_2, aB);
    this.em_2 = com.dorrazo.dorrazo.base.b.e.a(el);
    this.en = com.dorrazo.dorrazo.e.a.c.a.g.a(aB, em_2);
    this.eo_2 = bv.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, bj_2);
    this.ep = com.dorrazo.dorrazo.seeall.e_2.a(eo_2);
    this.eq_2 = com.dorrazo.dorrazo.e.c.q.a(ck_2, cp);
    this.er = com.dorrazo.dorrazo.karaoke.n.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, by, C);
    // This activity injector takes the common six providers, then cU through ax_2, then aF and aZ.
    // The same leading groups recur in the playlist, search, category and history injectors.
    this.seeAllActivityMembersInjector = com.dorrazo.dorrazo.seeall.a_2.a(ah_2, aB, bn_2, aQ, bo, am_2, cU, bq, as_2, aA, er, ax_2, aF, aZ);
    this.et = com.dorrazo.dorrazo.seeall.d.d_2.a(aB);
    this.eu_2 = com.dorrazo.dorrazo.seeall.d.g.a(aB);
    this.ev = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.base.b.s.a(dagger.internal.MembersInjectors.noOp()));
    this.ew_2 = com.dorrazo.dorrazo.profile.f.a(ev, dd, cR, m_3, aB, bn_2, ah_2);
    this.ex = com.brirario.domain.interactor.profile.f.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, cQ);
    this.ey = com.dorrazo.dorrazo.profile.c_2.a(ex, bn_2);
    this.playlistLeafScreenActivityMembersInjector = com.dorrazo.dorrazo.leafscreens.playlist.f.a(ah_2, aB, bn_2, aQ, bo, am_2, cU, bq, as_2, aA, er, ax_2);
    this.myMusicPlaylistLeafScreenActivityMembersInjector = com.dorrazo.dorrazo.leafscreens.playlist.c_2.a(ah_2, aB, bn_2, aQ, bo, am_2, cU, bq, as_2, aA, er, ax_2);
    // eB takes only the first six shared providers: ah_2, aB, bn_2, aQ, bo and am_2. These are the
    // same six that head the other activity injectors.
    this.eB = com.dorrazo.dorrazo.base.g.a(ah_2, aB, bn_2, aQ, bo, am_2);
    this.eC = dagger.internal.DoubleCheck.provider(ap.a(builder.d, F, G));
    this.eD = dagger.internal.DoubleCheck.provider(an.a(builder.d, m_3, F, G));
    // eC and eD, set on the two lines above, are both read here.
    // subscriptionActivityMembersInjector reads only eC.
    this.licenseInfoActivityMembersInjector = com.dorrazo.dorrazo.auth.subscription.a_2.a(ah_2, aB, bn_2, aQ, bo, am_2, eC, eD);
    this.ringtoneLeafScreenActivityMembersInjector = com.dorrazo.dorrazo.leafscreens.ringtone.a_2.a(ah_2, aB, bn_2, aQ, bo, am_2, aF, m_3, az_2, ay_2, Q, bB);
    this.eG = dagger.internal.DoubleCheck.provider(at.a(builder.d));
    this.eH = dagger.internal.DoubleCheck.provider(com.brirario.domain.f.n.a(k_3, m_3, ah_2, M));
    this.topUpActivityMembersInjector = com.dorrazo.dorrazo.auth.topup.a_2.a(ah_2, aB, bn_2, aQ, bo, am_2, eG, eH);
    this.subscriptionActivityMembersInjector = com.dorrazo.dorrazo.auth.subscription.b_2.a(ah_2, aB, bn_2, aQ, bo, am_2, eC);
    this.eK = com.dorrazo.dorrazo.base.i.a(ah_2, aB, bn_2, aQ, bo, am_2, cU, bq, as_2, aA, er, ax_2);
    this.eL = com.dorrazo.dorrazo.mymusic.e.d_2.a(bE, cJ, bw, aA);
    this.eM = com.dorrazo.dorrazo.seeall.a.g.a(aB);
    this.eN = com.dorrazo.dorrazo.seeall.a.d_2.a(em_2, aB);
    this.eO = com.dorrazo.dorrazo.seeall.a.j.a(aB);
  }

  /**
   * The fourth step relies on fields from all earlier steps, for example bj_2, co_2, aB and ah_2.
   */
  @SuppressWarnings("unchecked")
  private void initialize4(final Builder builder) {
    this.eP = com.dorrazo.dorrazo.mymusic.playlist.h.a(aB, ck_2, cp, cl, m_3);
    this.eQ = com.brirario.domain.interactor.bh.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.eR = com.dorrazo.dorrazo.mymusic.playlist.k.a(eQ, m_3);
    this.eS = com.dorrazo.dorrazo.seeall.b.g.a(cd, ce_2);
    this.eT = com.dorrazo.dorrazo.seeall.b.d_2.a(aB);
    this.eU = com.dorrazo.dorrazo.seeall.b.j.a(aB);
    this.eV = com.dorrazo.dorrazo.seeall.e.d_2.a(co_2);
    this.eW = com.dorrazo.dorrazo.seeall.e.h.a(co_2);
    this.eX = com.dorrazo.dorrazo.mymusic.b_2.a(aZ, bb_2);
    this.eY = com.brirario.domain.interactor.at.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, bj_2, bk);
    this.eZ = com.dorrazo.dorrazo.c.g.a(eY);
    this.fa = com.dorrazo.dorrazo.mymusic.b.d_2.a(aB, dB, dy_2);
    this.fb_2 = com.brirario.domain.interactor.bb.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.fc = com.dorrazo.dorrazo.mymusic.b.h.a(fb_2);
    this.fd_2 = com.dorrazo.dorrazo.e.m.d.a.c_2.a(co_2);
    this.fe = com.dorrazo.dorrazo.e.k.a.d.c_2.a(aB, co_2);
    this.ff_2 = com.dorrazo.dorrazo.e.k.a.a.c_2.a(aB);
    this.fg = com.dorrazo.dorrazo.e.k.a.c.c_2.a(aB);
    this.fh = com.dorrazo.dorrazo.e.k.a.b.c_2.a(aB);
    this.fi = com.dorrazo.dorrazo.e.b.c.b.a.c_2.a(aB, ce_2, cd);
    this.fj = com.brirario.domain.interactor.f.j.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ah_2);
    this.fk = com.brirario.domain.interactor.f.h.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ah_2);
    this.fl = com.dorrazo.dorrazo.auth.passcode.b_2.a(aB, ah_2, m_3, fj, fk, M);
    this.fm = bh.a(builder.a_5);
    this.searchActivityMembersInjector = com.dorrazo.dorrazo.search.d_2.a(ah_2, aB, bn_2, aQ, bo, am_2, cU, bq, as_2, aA, er, ax_2, aZ, fm);
    this.fo = ez.a(dagger.internal.MembersInjectors.noOp(), y_2, f_3, h_3, L);
    this.fp = com.brirario.domain.interactor.l.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.fq = ek.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.fr = com.dorrazo.dorrazo.search.n.a(fo, fp, fq);
    this.fs = com.dorrazo.dorrazo.e.j.b.a.a.d_2.a(aB, m_3);
    this.ft = com.dorrazo.dorrazo.e.j.a.a.a.d_2.a(aB);
    this.fu = bt.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, be_2, bj_2);
    this.fv = com.dorrazo.dorrazo.search.h.a(fu, Q);
    this.fw = com.dorrazo.dorrazo.search.f.a(aZ);
    this.fx = com.dorrazo.dorrazo.e.m.d.b.a.c_2.a(aB, co_2, by);
    this.fy = com.dorrazo.dorrazo.mymusic.playlist.c_2.a(ah_2);
    this.fz = com.dorrazo.dorrazo.base.b.ad.a(dagger.internal.MembersInjectors.noOp());
    this.fA = com.brirario.domain.interactor.ae.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3, m_3, H, ah_2, M);
    this.fB = ds.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.fC = dagger.internal.DoubleCheck.provider(com.brirario.domain.interactor.profile.j.c());
    this.fD = com.brirario.domain.interactor.profile.d_2.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, fC);
    // fE reads fA, fB and fD. fD in turn needs fC, which fG and fH also share.
    this.fE = com.dorrazo.dorrazo.leafscreens.profile.c_2.a(fz, m_3, aB, fA, fB, fD);
    this.fF = cc.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, cr, cA);
    this.fG = com.dorrazo.dorrazo.leafscreens.profile.j.a(fF, fC);
    this.fH = com.dorrazo.dorrazo.leafscreens.profile.f.a(fF, fC);
    this.fI = com.dorrazo.dorrazo.leafscreens.profile.g.a(aZ);
    this.fJ = com.dorrazo.dorrazo.leafscreens.profile.k.a(aZ);
    this.dorrazoGlideModuleMembersInjector = com.dorrazo.dorrazo.utils.glide.b_2.a(o_3);
    this.fL = com.brirario.domain.interactor.f.d_2.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ah_2);
    this.fM = com.brirario.domain.interactor.f.f.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ah_2);
    this.fN = com.dorrazo.dorrazo.auth.login.b_2.a(ah_2, m_3, fL, fM, as_2, M);
    this.fO = com.dorrazo.dorrazo.leafscreens.album.j.a(bv_2, dz);
    this.fP = com.dorrazo.dorrazo.leafscreens.album.f.a(bv_2, dz);
    this.fQ = com.dorrazo.dorrazo.leafscreens.album.h.a(dz);
    this.fR = ee.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.fS = com.dorrazo.dorrazo.leafscreens.d_2.a(bv_2, fR);
    this.fT = com.brirario.domain.interactor.s.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3, m_3);
    this.fU = com.dorrazo.dorrazo.mymusic.playlist.custom.c_2.a(fT);
    this.fV = com.brirario.domain.interactor.p.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3, m_3);
    this.fW = com.dorrazo.dorrazo.mymusic.playlist.custom.e.a(fV, cx);
    this.fX = com.dorrazo.dorrazo.auth.b_2.a(m_3);
    this.fY = com.dorrazo.dorrazo.auth.d_2.a(F, l_3, m_3, bn_2);
    this.loginActivityMembersInjector = com.dorrazo.dorrazo.auth.login.c_2.a(ah_2, aB, bn_2, aQ, bo, am_2);
    this.ga = com.dorrazo.dorrazo.auth.login.e.a(aB, bn_2, fM, m_3, M, ah_2);
    this.gb = com.dorrazo.dorrazo.auth.a.b_2.a(aB, bn_2, M, ah_2, fM);
    // gc is built from bh_2, which is set in initialize2.
    this.gc = dagger.internal.DoubleCheck.provider(m.a(builder.b, bh_2));
    this.gd = com.dorrazo.dorrazo.e.c.a.c_2.a(gc);
    this.ge = com.brirario.domain.interactor.d.j.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ay_2);
    this.gf = com.brirario.domain.interactor.d.ab.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ay_2, H, ah_2, M);
    this.gg = com.brirario.domain.interactor.d.l.a(dagger.internal.MembersInjectors.noOp(), contextProvider, f_3, h_3, av_2, m_3);
    this.gh = com.dorrazo.dorrazo.base.a.e.a(contextProvider);
    this.gi = dg.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, m_3, ea.c());
    // gj needs ge, gf, gg, gh and gi from the lines above, plus ay_2 and bH.
    this.gj = com.dorrazo.dorrazo.player.b_2.a(ge, gf, ay_2, gg, gh, gi, bH);
    this.gk = com.dorrazo.dorrazo.auth.i.a(ah_2, Q);
    this.gl = com.dorrazo.dorrazo.mymusic.d.j.a(bR, aB, bS);
    this.snapsFeedActivityMembersInjector = com.dorrazo.dorrazo.karaoke.feed.e.a(ah_2, aB, bn_2, aQ, bo, am_2, aF, er);
    this.gn = com.dorrazo.dorrazo.karaoke.feed.h.a(bR, az_2, aK, ay_2, ah_2, bZ);
    this.go = com.brirario.domain.interactor.h.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3, ah_2, H, m_3, M);
    this.gp = di.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3);
    this.customFileProviderProvider = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.utils.f.a(dagger.internal.MembersInjectors.noOp()));
    this.gr = com.dorrazo.dorrazo.karaoke.share.e.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, A, customFileProviderProvider, Q);
    // gs reads gr, and gr reads customFileProviderProvider. Those two lines must stay above.
    this.gs = dagger.internal.DoubleCheck.provider(com.dorrazo.dorrazo.base.b.y.a(dagger.internal.MembersInjectors.noOp(), aB, bS, gr, by));
    this.gt = com.dorrazo.dorrazo.karaoke.feed.d_2.a(bN, go, gp, aK, gs, m_3, bS, A);
    this.gu = com.dorrazo.dorrazo.e.h.c.a.c_2.a(aB);
    this.gv = com.dorrazo.dorrazo.e.h.b.a.f.a(aB);
    this.gw = com.dorrazo.dorrazo.search.c_2.a(aB);
    this.gx = com.brirario.domain.interactor.ap.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, be_2, bj_2);
    this.gy = com.dorrazo.dorrazo.search.k.a(aZ, C, aV, bb_2, bc_2, gx);
    this.gz = com.dorrazo.dorrazo.c.e.a(co_2);
    this.gA = com.brirario.domain.interactor.ar.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, cr, bj_2);
    this.gB = com.dorrazo.dorrazo.leafscreens.category.c_2.a(aB, gA, aw_2, ay_2, q_2, Q, as_2, C, ah_2);
    this.categoryLeafScreenActivityMembersInjector = com.dorrazo.dorrazo.leafscreens.category.a_2.a(ah_2, aB, bn_2, aQ, bo, am_2, cU, bq, as_2, aA, er, ax_2);
    this.gD = com.dorrazo.dorrazo.e.c.d.c_2.a(aB);
    this.webViewActivityMembersInjector = com.dorrazo.dorrazo.c_2.a(aF);
    this.settingsActivityMembersInjector = com.dorrazo.dorrazo.settings.f.a(ah_2, aB, bn_2, aQ, bo, am_2, aF);
    this.downloadsActivityMembersInjector = com.dorrazo.dorrazo.downloads.a_2.a(ah_2, aB, bn_2, aQ, bo, am_2, aF);
    this.editProfileActivityMembersInjector = com.dorrazo.dorrazo.profile.d_2.a(ah_2, aB, bn_2, aQ, bo, am_2, aF);
    this.editPasswordActivityMembersInjector = com.dorrazo.dorrazo.profile.a_2.a(ah_2, aB, bn_2, aQ, bo, am_2, aF);
    this.addToPlaylistActivityMembersInjector = com.dorrazo.dorrazo.mymusic.playlist.custom.a_2.a(ah_2, aB, bn_2, aQ, bo, am_2, aF);
    this.gK = com.dorrazo.dorrazo.base.d_2.a(aZ, C, aV, bb_2, bc_2);
  }

  /**
   * This last step reads fields from every earlier step. hq is the final field assigned before the
   * component is returned.
   */
  @SuppressWarnings("unchecked")
  private void initialize5(final Builder builder) {
    this.gL = com.dorrazo.dorrazo.e.d.a.a.g.a(aB);
    this.gM = com.dorrazo.dorrazo.e.d.a.a.d_2.a(aB);
    this.gN = com.dorrazo.dorrazo.seeall.c.d_2.a(aB);
    this.gO = com.dorrazo.dorrazo.e.k.a.e.c_2.a(aB);
    this.gP = com.dorrazo.dorrazo.seeall.f.g.a(fA, fB);
    this.gQ = com.dorrazo.dorrazo.seeall.f.d_2.a(aB);
    this.gR = com.dorrazo.dorrazo.e.i.d.a.f.a(cD, cE, cF, ay_2);
    this.gS = com.dorrazo.dorrazo.e.c.b_2.a(cD, cE, cF, ay_2);
    this.migrationServiceMembersInjector = com.dorrazo.dorrazo.utils.m.a(A);
    this.gU = eg.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, L);
    this.gV = com.dorrazo.dorrazo.auth.resetpassword.b_2.a(gU, C, ah_2, fM, bn_2, M);
    this.gW = com.dorrazo.dorrazo.karaoke.gpu.a.e.a(dS, dT);
    this.gX = cs.a(dagger.internal.MembersInjectors.noOp(), f_3, h_3, ea_2);
    this.gY = com.dorrazo.dorrazo.karaoke.share.c_2.a(bN, aC, gr, gX, Q);
    this.karaokeShareActivityMembersInjector = com.dorrazo.dorrazo.karaoke.share.a_2.a(ah_2, aB, bn_2, aQ, bo, am_2);
    this.ha = com.dorrazo.dorrazo.mymusic.a.k.a(aB, ah_2);
    this.playbackHistoryActivityMembersInjector = com.dorrazo.dorrazo.history.g.a(ah_2, aB, bn_2, aQ, bo, am_2, cU, bq, as_2, aA, er, ax_2, aF, aZ);
    // hc feeds hd, he and hf. hg and hj each combine those three, but in a different order: hg
    // takes hd, he, hf, and hj takes he, hf, hd.
    this.hc = dagger.internal.DoubleCheck.provider(com.brirario.domain.interactor.c.m.c());
    this.hd = com.brirario.domain.interactor.c.k.a(dagger.internal.MembersInjectors.noOp(), hc, y_2, h_3);
    this.he = com.brirario.domain.interactor.c.c_2.a(dagger.internal.MembersInjectors.noOp(), hc, y_2, h_3);
    this.hf = com.brirario.domain.interactor.c.e.a(dagger.internal.MembersInjectors.noOp(), hc, y_2, h_3);
    this.hg = com.brirario.domain.interactor.c.g.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3, hd, he, hf);
    this.hh = com.dorrazo.dorrazo.history.i.a(hg);
    this.hi = com.dorrazo.dorrazo.player.m.a(co_2);
    this.hj = com.brirario.domain.interactor.c.i.a(dagger.internal.MembersInjectors.noOp(), y_2, h_3, he, hf, hd);
    this.hk = com.dorrazo.dorrazo.seeall.history.b_2.a(eo_2, hj);
    this.hl = com.dorrazo.dorrazo.base.ui.d_2.a(A);
    this.hm = com.dorrazo.dorrazo.base.ui.g.a(aB, A, q_2);
    this.hn = com.dorrazo.dorrazo.player.waves.b_2.a(ay_2);
    this.ho = com.dorrazo.dorrazo.auth.q.a(ah_2, aD);
    this.hp = com.dorrazo.dorrazo.utils.h.a(aD, aB);
    this.hq = com.dorrazo.dorrazo.settings.c_2.a(aB, bn_2, ah_2, m_3, Q, A, F, l_3);
  }

  @Override
  public com.dorrazo.dorrazo.a_2 a() {
    // Each call returns whatever aB.get() yields. Repeated calls go through the same stored
    // provider.
    return aB.get();
  }

  @Override
  public com.dorrazo.dorrazo.karaoke.k b() {
    return aC.get();
  }

  @Override
  public com.dorrazo.dorrazo.base.ui.a.f c() {
    return aF.get();
  }

  @Override
  public void a(DorrazoApp arg0) {
    dorrazoAppMembersInjector.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.c.a.a_2 arg0) {
    bm.injectMembers(arg0);
  }

  @Override
  public void a(KaraokeActivity arg0) {
    karaokeActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.player.a.a_2 arg0) {
    br_2.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.player.e arg0) {
    bJ.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.player.c_2 arg0) {
    bK.injectMembers(arg0);
  }

  @Override
  public void a(SplashActivity arg0) {
    splashActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.c.h arg0) {
    bT.injectMembers(arg0);
  }

  @Override
  public void a(NotificationPlayerService arg0) {
    notificationPlayerServiceMembersInjector.injectMembers(arg0);
  }

  @Override
  public void a(NotificationPlayerActionsReceiver arg0) {
    notificationPlayerActionsReceiverMembersInjector.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.c.f arg0) {
    cc_2.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.c.d_2 arg0) {
    cf.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.b.b.a.b_2 arg0) {
    cg_2.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.playlist.g arg0) {
    ct.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.playlist.d_2 arg0) {
    cv.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.playlist.custom.i arg0) {
    cy_2.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.m.c.b.e arg0) {
    cz.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.artist.l arg0) {
    cC.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.m.c.b.b_2 arg0) {
    cG.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.artist.i arg0) {
    cH.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.player.g arg0) {
    cI.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.m.c.a.b_2 arg0) {
    cK.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.m.c.a.f arg0) {
    cL.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.settings.g arg0) {
    cN.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.downloads.b_2 arg0) {
    cO.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.settings.a.f arg0) {
    cT.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.h.b_2 arg0) {
    cV.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.g arg0) {
    cW.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.d.b_2 arg0) {
    cX.injectMembers(arg0);
  }

  /**
   * No stored injector exists for this type. The call goes straight to dagger.internal.MembersInjectors.noOp().
   */
  @Override
  public void a(com.dorrazo.dorrazo.karaoke.c_2 arg0) {
    dagger.internal.MembersInjectors.noOp().injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.player.i arg0) {
    da_2.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.b.c.b.b_2 arg0) {
    db.injectMembers(arg0);
  }

  @Override
  public void a(e_2 arg0) {
    de_2.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.a.e.a.a_2 arg0) {
    df.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.a.a.a.e arg0) {
    dg_2.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.a.d.a.f arg0) {
    dh.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.a.e.a.g arg0) {
    di_2.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.a.d.a.c_2 arg0) {
    dj.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.b.b.c.d_2 arg0) {
    dk_2.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.b.b.b.b_2 arg0) {
    dl.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.i.c.a.c_2 arg0) {
    dm_2.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.i.c.a.f arg0) {
    dn.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.i.d.a.a_2 arg0) {
    do__2.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.i.a.e arg0) {
    dp.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.i.b.a.c_2 arg0) {
    dq_2.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.a.c.a.c_2 arg0) {
    dr.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.b.c.a.a_2 arg0) {
    ds_2.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.b.b.a.e arg0) {
    dt.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.a.b.b_2 arg0) {
    du_2.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.i.d.a.h arg0) {
    dv.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.m.b.b_2 arg0) {
    dw_2.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.b.a.a.d_2 arg0) {
    dx.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.album.a_2 arg0) {
    dE.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.album.a.a_2 arg0) {
    dG.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.i.c.a.l arg0) {
    dH.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.artist.g arg0) {
    dI.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.artist.a.c_2 arg0) {
    dN.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.artist.a.e arg0) {
    dO.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.karaoke.e arg0) {
    dW.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.karaoke.i arg0) {
    ec_2.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.m.c.a.b.e arg0) {
    ed.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.m.c.a.a.d_2 arg0) {
    ee_2.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.artist.a_2 arg0) {
    eg_2.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.artist.c_2 arg0) {
    eh.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.e.f arg0) {
    ej.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.i.b.a.f arg0) {
    ek_2.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.a.c.a.f arg0) {
    en.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.d_2 arg0) {
    ep.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.c.p arg0) {
    eq_2.injectMembers(arg0);
  }

  @Override
  public void a(SeeAllActivity arg0) {
    seeAllActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.d.c_2 arg0) {
    et.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.d.f arg0) {
    eu_2.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.profile.e arg0) {
    ew_2.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.profile.b_2 arg0) {
    ey.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.base.f arg0) {
    eB.injectMembers(arg0);
  }

  @Override
  public void a(LicenseInfoActivity arg0) {
    licenseInfoActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void a(RingtoneLeafScreenActivity arg0) {
    ringtoneLeafScreenActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void a(TopUpActivity arg0) {
    topUpActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void a(SubscriptionActivity arg0) {
    subscriptionActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.base.h arg0) {
    eK.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.e.c_2 arg0) {
    eL.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.a.f arg0) {
    eM.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.a.c_2 arg0) {
    eN.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.a.i arg0) {
    eO.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.playlist.g arg0) {
    eP.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.playlist.j arg0) {
    eR.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.b.f arg0) {
    eS.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.b.c_2 arg0) {
    eT.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.b.i arg0) {
    eU.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.e.c_2 arg0) {
    eV.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.e.g arg0) {
    eW.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.a_2 arg0) {
    eX.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.c.f arg0) {
    eZ.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.b.c_2 arg0) {
    fa.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.b.f arg0) {
    fc.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.m.d.a.b_2 arg0) {
    fd_2.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.k.a.d.b_2 arg0) {
    fe.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.k.a.a.b_2 arg0) {
    ff_2.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.k.a.c.b_2 arg0) {
    fg.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.k.a.b.b_2 arg0) {
    fh.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.b.c.b.a.b_2 arg0) {
    fi.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.auth.passcode.a_2 arg0) {
    fl.injectMembers(arg0);
  }

  @Override
  public void a(SearchActivity arg0) {
    searchActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.search.l arg0) {
    fr.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.j.b.a.a.c_2 arg0) {
    fs.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.j.a.a.a.c_2 arg0) {
    ft.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.search.g arg0) {
    fv.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.search.e arg0) {
    fw.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.m.d.b.a.b_2 arg0) {
    fx.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.playlist.b_2 arg0) {
    fy.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.profile.b_2 arg0) {
    fE.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.profile.i.a_2 arg0) {
    fG.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.profile.e.a_2 arg0) {
    fH.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.profile.e arg0) {
    fI.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.profile.i arg0) {
    fJ.injectMembers(arg0);
  }

  @Override
  public void a(DorrazoGlideModule arg0) {
    dorrazoGlideModuleMembersInjector.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.auth.login.a_2 arg0) {
    fN.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.album.i arg0) {
    fO.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.album.e arg0) {
    fP.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.album.g arg0) {
    fQ.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.c_2 arg0) {
    fS.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.playlist.custom.b_2 arg0) {
    fU.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.playlist.custom.d_2 arg0) {
    fW.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.auth.a_2 arg0) {
    fX.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.auth.c_2 arg0) {
    fY.injectMembers(arg0);
  }

  @Override
  public void a(LoginActivity arg0) {
    loginActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.auth.login.d_2 arg0) {
    ga.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.auth.a.a_2 arg0) {
    gb.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.c.a.b_2 arg0) {
    gd.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.player.a_2 arg0) {
    gj.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.auth.h arg0) {
    gk.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.d.i arg0) {
    gl.injectMembers(arg0);
  }

  @Override
  public void a(SnapsFeedActivity arg0) {
    snapsFeedActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.karaoke.feed.g arg0) {
    gn.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.karaoke.feed.b_2 arg0) {
    gt.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.h.c.a.b_2 arg0) {
    gu.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.h.b.a.e arg0) {
    gv.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.search.b_2 arg0) {
    gw.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.search.j arg0) {
    gy.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.c.d_2 arg0) {
    gz.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.category.b_2 arg0) {
    gB.injectMembers(arg0);
  }

  @Override
  public void a(CategoryLeafScreenActivity arg0) {
    categoryLeafScreenActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.c.d.b_2 arg0) {
    gD.injectMembers(arg0);
  }

  @Override
  public void a(WebViewActivity arg0) {
    webViewActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void a(SettingsActivity arg0) {
    settingsActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void a(DownloadsActivity arg0) {
    downloadsActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void a(EditProfileActivity arg0) {
    editProfileActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void a(EditPasswordActivity arg0) {
    editPasswordActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void a(AddToPlaylistActivity arg0) {
    addToPlaylistActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.base.c_2 arg0) {
    gK.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.d.a.a.f arg0) {
    gL.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.d.a.a.c_2 arg0) {
    gM.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.c.c_2 arg0) {
    gN.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.k.a.e.b_2 arg0) {
    gO.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.f.f arg0) {
    gP.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.f.c_2 arg0) {
    gQ.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.i.d.a.e arg0) {
    gR.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.c.a_2 arg0) {
    gS.injectMembers(arg0);
  }

  @Override
  public void a(MigrationService arg0) {
    migrationServiceMembersInjector.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.auth.resetpassword.a_2 arg0) {
    gV.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.karaoke.gpu.a.d_2 arg0) {
    gW.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.karaoke.share.b_2 arg0) {
    gY.injectMembers(arg0);
  }

  @Override
  public void a(KaraokeShareActivity arg0) {
    karaokeShareActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.a.j arg0) {
    ha.injectMembers(arg0);
  }

  @Override
  public void a(PlaybackHistoryActivity arg0) {
    playbackHistoryActivityMembersInjector.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.history.h arg0) {
    hh.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.player.l arg0) {
    hi.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.history.a_2 arg0) {
    hk.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.base.ui.c_2 arg0) {
    hl.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.base.ui.f arg0) {
    hm.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.player.waves.a_2 arg0) {
    hn.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.auth.p arg0) {
    ho.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.utils.g arg0) {
    hp.injectMembers(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.settings.b_2 arg0) {
    hq.injectMembers(arg0);
  }

  /**
   * Collects the modules passed to the component. Only the app module (field b) has no default.
   */
  public static final class Builder {
    private az a_5;

    private d_2 b;

    private au c;

    private ai d;

    private ax e;

    private com.dorrazo.dorrazo.b.a_2 f;

    private af g;

    private bi h;

    private Builder() {
    }

    /**
     * Any module left unset is replaced by a new default instance. The exception is the app
     * module: build throws IllegalStateException, naming d_2, when it is missing. Calling build
     * twice reuses the same module instances.
     */
    public c_2 build() {
      if (a_5 == null) {
        this.a_5 = new az();
      }
      if (b == null) {
        throw new IllegalStateException(d_2.class.getCanonicalName() + " must be set");
      }
      if (c == null) {
        this.c = new au();
      }
      if (d == null) {
        this.d = new ai();
      }
      if (e == null) {
        this.e = new ax();
      }
      if (f == null) {
        this.f = new com.dorrazo.dorrazo.b.a_2();
      }
      if (g == null) {
        this.g = new af();
      }
      if (h == null) {
        this.h = new bi();
      }
      return new AppComponentImpl(this);
    }

    /**
     * This is the only setter on the Builder. The value is stored through Preconditions.checkNotNull before build
     * reads it.
     */
    public Builder appModule(d_2 appModule) {
      this.b = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
