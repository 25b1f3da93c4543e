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

import rx.h_2;

/**
 * Component that wires the providers and members injectors of the app.
 */
public final class AppComponentImpl implements c_2 {
  private javax.a.a_2<com.brirario.domain.storage.d_2> A;

  private javax.a.a_2<com.google.gson.e> B;

  private javax.a.a_2<com.brirario.data.d.c_2> C;

  private javax.a.a_2<com.brirario.data.d.m> D;

  private javax.a.a_2<com.brirario.domain.auth.k> E;

  private javax.a.a_2<String> F;

  private javax.a.a_2<Integer> G;

  private javax.a.a_2<com.brirario.data.entity.a.b_2> H;

  private javax.a.a_2<com.brirario.data.f.b_2> I;

  private javax.a.a_2<String> J;

  private javax.a.a_2<String> K;

  private javax.a.a_2<com.brirario.data.d.j> L;

  private javax.a.a_2<com.brirario.domain.auth.b_2> M;

  private javax.a.a_2<com.brirario.domain.a.a.a_2> N;

  private javax.a.a_2<String> O;

  private javax.a.a_2<String> P;

  private javax.a.a_2<com.brirario.domain.f.a_2> Q;

  private javax.a.a_2<ep> R;

  private javax.a.a_2<com.brirario.domain.a.a.w> S;

  private javax.a.a_2<com.brirario.domain.a.a.e> T;

  private javax.a.a_2<com.brirario.domain.a.a.aa> U;

  private javax.a.a_2<com.brirario.domain.a.a.u> V;

  private javax.a.a_2<com.brirario.domain.a.a.h> W;

  private javax.a.a_2<com.brirario.domain.a.a.m> X;

  private javax.a.a_2<com.brirario.domain.f.f> Y;

  private javax.a.a_2<com.brirario.domain.a.a.j> Z;

  private javax.a.a_2<ct> aA;

  private javax.a.a_2<com.dorrazo.dorrazo.a_2> aB;

  private javax.a.a_2<com.dorrazo.dorrazo.karaoke.k> aC;

  private javax.a.a_2<com.brirario.domain.interactor.g.a_2> aD;

  private javax.a.a_2<com.dorrazo.dorrazo.base.ui.a.i> aE;

  private javax.a.a_2<com.dorrazo.dorrazo.base.ui.a.f> aF;

  private javax.a.a_2<h_2> aG;

  private javax.a.a_2<cn> aH;

  private javax.a.a_2<com.brirario.domain.player.c.d_2> aI;

  private javax.a.a_2<et> aJ;

  private javax.a.a_2<com.brirario.domain.player.c.a_2> aK;

  private javax.a.a_2<cj> aL;

  private javax.a.a_2<ev> aM;

  private javax.a.a_2<com.brirario.domain.interactor.c_2> aN;

  private javax.a.a_2<com.brirario.domain.player.a_2> aO;

  private javax.a.a_2<com.dorrazo.dorrazo.utils.c_2> aP;

  private javax.a.a_2<com.dorrazo.dorrazo.utils.k> aQ;

  private javax.a.a_2<com.brirario.domain.interactor.f.m> aR;

  private javax.a.a_2<com.brirario.domain.e.a.e> aS;

  private javax.a.a_2<com.brirario.data.e.a.q> aT;

  private javax.a.a_2<com.brirario.domain.e.f> aU;

  private javax.a.a_2<cz> aV;

  private javax.a.a_2<com.brirario.domain.interactor.c.n> aW;

  private javax.a.a_2<com.dorrazo.dorrazo.base.k> aX;

  private a.a_2<DorrazoApp> dorrazoAppMembersInjector;

  private javax.a.a_2<er> aZ;

  private javax.a.a_2<com.brirario.domain.a.a.o> aa_2;

  private javax.a.a_2<com.brirario.domain.a.a.c_2> ab_2;

  private javax.a.a_2<com.brirario.domain.a.a.y> ac_2;

  private javax.a.a_2<com.brirario.domain.a.a.q> ad_2;

  private javax.a.a_2<com.brirario.domain.a.a_2> ae_2;

  private javax.a.a_2<com.brirario.domain.a.d_2> af_2;

  private javax.a.a_2<com.brirario.domain.auth.d_2> ag_2;

  private javax.a.a_2<com.brirario.domain.auth.e> ah_2;

  private javax.a.a_2<com.brirario.domain.f.d_2> ai_2;

  private javax.a.a_2<com.brirario.domain.downloadqueue.b_2> aj_2;

  private javax.a.a_2<com.brirario.domain.storage.h> ak_2;

  private javax.a.a_2<com.brirario.domain.player.o> al_2;

  private javax.a.a_2<com.brirario.domain.interactor.b.c_2> am_2;

  private javax.a.a_2<com.brirario.domain.player.f> an_2;

  private javax.a.a_2<h_2> ao_2;

  private javax.a.a_2<com.brirario.domain.player.c.f> ap_2;

  private javax.a.a_2<com.brirario.domain.player.c.h> aq_2;

  private javax.a.a_2<com.brirario.domain.f.i> ar_2;

  private javax.a.a_2<com.brirario.domain.interactor.f.a_2> as_2;

  private javax.a.a_2<com.brirario.data.e.a.c_2> at_2;

  private javax.a.a_2<com.brirario.data.e.i> au;

  private javax.a.a_2<com.brirario.data.e.k> av_2;

  private javax.a.a_2<bq> aw_2;

  private javax.a.a_2<com.brirario.domain.player.n> ax_2;

  private javax.a.a_2<com.brirario.domain.player.c.c_2> ay_2;

  private javax.a.a_2<com.brirario.domain.interactor.d.s> az_2;

  private javax.a.a_2<com.dorrazo.dorrazo.mymusic.d.k> b;

  private javax.a.a_2<String> bA;

  private javax.a.a_2<com.dorrazo.dorrazo.utils.t> bB;

  private javax.a.a_2<eb> bC;

  private a.a_2<com.dorrazo.dorrazo.base.b.z> bD;

  private javax.a.a_2<com.dorrazo.dorrazo.base.b.z> bE;

  private javax.a.a_2<dn> bF;

  private javax.a.a_2<dp> bG;

  private javax.a.a_2<dx> bH;

  private javax.a.a_2<dd> bI;

  private a.a_2<com.dorrazo.dorrazo.player.e> bJ;

  private a.a_2<com.dorrazo.dorrazo.player.c_2> bK;

  private a.a_2<SplashActivity> splashActivityMembersInjector;

  private javax.a.a_2<com.brirario.domain.d.f> bM;

  private javax.a.a_2<cf> bN;

  private javax.a.a_2<fe> bO;

  private javax.a.a_2<el> bP;

  private javax.a.a_2<com.brirario.domain.interactor.t> bQ;

  private javax.a.a_2<cx> bR;

  private javax.a.a_2<com.brirario.domain.d.a.a_2> bS;

  private a.a_2<com.dorrazo.dorrazo.e.c.h> bT;

  private javax.a.a_2<com.brirario.domain.interactor.d.c_2> bU;

  private a.a_2<NotificationPlayerService> notificationPlayerServiceMembersInjector;

  private javax.a.a_2<com.brirario.domain.interactor.d.q> bW;

  private javax.a.a_2<com.brirario.domain.interactor.d.u> bX;

  private javax.a.a_2<com.brirario.domain.interactor.d.ag> bY;

  private javax.a.a_2<com.brirario.domain.interactor.d.a_2> bZ;

  private javax.a.a_2<fa> ba_2;

  private javax.a.a_2<dl> bb_2;

  private javax.a.a_2<fc> bc_2;

  private javax.a.a_2<com.brirario.data.e.l> bd_2;

  private javax.a.a_2<com.brirario.data.e.n> be_2;

  private javax.a.a_2<com.brirario.data.e.f> bf_2;

  private javax.a.a_2<com.brirario.data.e.h> bg_2;

  private javax.a.a_2<HashMap<Integer, kotlin.d.a.b_2<ViewGroup, com.dorrazo.dorrazo.e.c.c.a_2<?, ?, ?>>>> bh_2;

  private javax.a.a_2<Set<Integer>> bi;

  private javax.a.a_2<cp> bj_2;

  private javax.a.a_2<com.brirario.domain.interactor.v> bk;

  private javax.a.a_2<com.brirario.domain.interactor.au> bl_2;

  private a.a_2<com.dorrazo.dorrazo.c.a.a_2> bm;

  private javax.a.a_2<com.dorrazo.dorrazo.auth.f> bn_2;

  private javax.a.a_2<com.dorrazo.dorrazo.player.notification.b_2> bo;

  private a.a_2<KaraokeActivity> karaokeActivityMembersInjector;

  private javax.a.a_2<com.brirario.domain.interactor.d.g> bq;

  private a.a_2<com.dorrazo.dorrazo.player.a.a_2> br_2;

  private javax.a.a_2<com.brirario.domain.interactor.d.m> bs;

  private javax.a.a_2<com.dorrazo.dorrazo.base.n> bt_2;

  private javax.a.a_2<com.brirario.domain.interactor.a.j> bu;

  private javax.a.a_2<com.brirario.domain.interactor.a.c_2> bv_2;

  private javax.a.a_2<com.brirario.domain.interactor.a.e> bw;

  private javax.a.a_2<en> bx_2;

  private javax.a.a_2<com.dorrazo.dorrazo.karaoke.o> by;

  private javax.a.a_2<bo_2> bz_2;

  private javax.a.a_2<com.dorrazo.dorrazo.mymusic.k> c;

  private javax.a.a_2<cl> cA;

  private javax.a.a_2<com.brirario.domain.interactor.am> cB;

  private a.a_2<com.dorrazo.dorrazo.leafscreens.artist.l> cC;

  private javax.a.a_2<com.brirario.domain.interactor.d.w> cD;

  private javax.a.a_2<com.brirario.domain.interactor.d.o> cE;

  private javax.a.a_2<dj> cF;

  private a.a_2<com.dorrazo.dorrazo.e.m.c.b.b_2> cG;

  private a.a_2<com.dorrazo.dorrazo.leafscreens.artist.i> cH;

  private a.a_2<com.dorrazo.dorrazo.player.g> cI;

  private javax.a.a_2<com.brirario.domain.interactor.a.g> cJ;

  private a.a_2<com.dorrazo.dorrazo.e.m.c.a.b_2> cK;

  private a.a_2<com.dorrazo.dorrazo.e.m.c.a.f> cL;

  private javax.a.a_2<com.brirario.domain.interactor.f.k> cM;

  private a.a_2<com.dorrazo.dorrazo.settings.g> cN;

  private a.a_2<com.dorrazo.dorrazo.downloads.b_2> cO;

  private javax.a.a_2<com.brirario.data.e.o> cP;

  private javax.a.a_2<com.brirario.data.e.q> cQ;

  private javax.a.a_2<com.brirario.domain.interactor.profile.g> cR;

  private javax.a.a_2<dt> cS;

  private a.a_2<com.dorrazo.dorrazo.settings.a.f> cT;

  private javax.a.a_2<com.dorrazo.dorrazo.player.k> cU;

  private a.a_2<com.dorrazo.dorrazo.h.b_2> cV;

  private a.a_2<com.dorrazo.dorrazo.mymusic.g> cW;

  private a.a_2<com.dorrazo.dorrazo.mymusic.d.b_2> cX;

  private javax.a.a_2<com.brirario.domain.interactor.d.ac> cY;

  private javax.a.a_2<com.brirario.domain.interactor.d.ai> cZ;

  private a.a_2<NotificationPlayerActionsReceiver> notificationPlayerActionsReceiverMembersInjector;

  private javax.a.a_2<com.brirario.domain.interactor.bc> cb;

  private a.a_2<com.dorrazo.dorrazo.mymusic.c.f> cc_2;

  private javax.a.a_2<cv> cd;

  private javax.a.a_2<com.brirario.domain.interactor.z> ce_2;

  private a.a_2<com.dorrazo.dorrazo.mymusic.c.d_2> cf;

  private a.a_2<com.dorrazo.dorrazo.e.b.b.a.b_2> cg_2;

  private javax.a.a_2<com.brirario.domain.interactor.ab> ch;

  private javax.a.a_2<com.brirario.domain.interactor.a.l> ci_2;

  private a.a_2<com.dorrazo.dorrazo.base.b.t> cj;

  private javax.a.a_2<com.dorrazo.dorrazo.base.b.t> ck_2;

  private javax.a.a_2<com.brirario.domain.interactor.i> cl;

  private javax.a.a_2<com.brirario.domain.interactor.a.n> cm_2;

  private javax.a.a_2<com.brirario.domain.interactor.a.a_2> cn;

  private javax.a.a_2<com.brirario.domain.interactor.d.ae> co_2;

  private javax.a.a_2<db> cp;

  private javax.a.a_2<com.brirario.data.e.a_2> cq_2;

  private javax.a.a_2<com.brirario.data.e.c_2> cr;

  private javax.a.a_2<bm> cs_2;

  private a.a_2<com.dorrazo.dorrazo.leafscreens.playlist.g> ct;

  private javax.a.a_2<bk> cu_2;

  private a.a_2<com.dorrazo.dorrazo.leafscreens.playlist.d_2> cv;

  private javax.a.a_2<by> cw_2;

  private javax.a.a_2<com.brirario.domain.interactor.a_2> cx;

  private a.a_2<com.dorrazo.dorrazo.mymusic.playlist.custom.i> cy_2;

  private a.a_2<com.dorrazo.dorrazo.e.m.c.b.e> cz;

  private javax.a.a_2<com.dorrazo.dorrazo.h.f> d;

  private a.a_2<com.dorrazo.dorrazo.base.b.a_2> dA;

  private javax.a.a_2<com.dorrazo.dorrazo.base.b.a_2> dB;

  private javax.a.a_2<ch> dC;

  private javax.a.a_2<com.brirario.domain.interactor.ah> dD;

  private a.a_2<com.dorrazo.dorrazo.leafscreens.album.a_2> dE;

  private javax.a.a_2<com.brirario.domain.interactor.af> dF;

  private a.a_2<com.dorrazo.dorrazo.leafscreens.album.a.a_2> dG;

  private a.a_2<com.dorrazo.dorrazo.e.i.c.a.l> dH;

  private a.a_2<com.dorrazo.dorrazo.leafscreens.artist.g> dI;

  private a.a_2<com.dorrazo.dorrazo.base.b.g> dJ;

  private javax.a.a_2<com.dorrazo.dorrazo.base.b.g> dK;

  private javax.a.a_2<com.brirario.domain.interactor.be> dL;

  private javax.a.a_2<com.brirario.domain.interactor.d.y> dM;

  private a.a_2<com.dorrazo.dorrazo.leafscreens.artist.a.c_2> dN;

  private a.a_2<com.dorrazo.dorrazo.leafscreens.artist.a.e> dO;

  private javax.a.a_2<com.brirario.data.e.d_2> dP;

  private javax.a.a_2<com.brirario.domain.interactor.ay> dQ;

  private javax.a.a_2<com.brirario.domain.interactor.x> dR;

  private javax.a.a_2<com.brirario.domain.interactor.e.a_2> dS;

  private javax.a.a_2<com.brirario.domain.interactor.e.c_2> dT;

  private javax.a.a_2<com.brirario.domain.interactor.e.e> dU;

  private javax.a.a_2<com.brirario.domain.player.k> dV;

  private a.a_2<com.dorrazo.dorrazo.karaoke.e> dW;

  private javax.a.a_2<dv> dX;

  private javax.a.a_2<com.github.hiteshsondhi88.libffmpeg.p> dY;

  private javax.a.a_2<com.brirario.domain.d.h> dZ;

  private a.a_2<com.dorrazo.dorrazo.player.i> da_2;

  private a.a_2<com.dorrazo.dorrazo.e.b.c.b.b_2> db;

  private javax.a.a_2<com.brirario.domain.interactor.profile.a_2> dc_2;

  private javax.a.a_2<cd> dd;

  private a.a_2<e_2> de_2;

  private a.a_2<com.dorrazo.dorrazo.e.a.e.a.a_2> df;

  private a.a_2<com.dorrazo.dorrazo.e.a.a.a.e> dg_2;

  private a.a_2<com.dorrazo.dorrazo.e.a.d.a.f> dh;

  private a.a_2<com.dorrazo.dorrazo.e.a.e.a.g> di_2;

  private a.a_2<com.dorrazo.dorrazo.e.a.d.a.c_2> dj;

  private a.a_2<com.dorrazo.dorrazo.e.b.b.c.d_2> dk_2;

  private a.a_2<com.dorrazo.dorrazo.e.b.b.b.b_2> dl;

  private a.a_2<com.dorrazo.dorrazo.e.i.c.a.c_2> dm_2;

  private a.a_2<com.dorrazo.dorrazo.e.i.c.a.f> dn;

  private a.a_2<com.dorrazo.dorrazo.e.i.d.a.a_2> do__2;

  private a.a_2<com.dorrazo.dorrazo.e.i.a.e> dp;

  private a.a_2<com.dorrazo.dorrazo.e.i.b.a.c_2> dq_2;

  private a.a_2<com.dorrazo.dorrazo.e.a.c.a.c_2> dr;

  private a.a_2<com.dorrazo.dorrazo.e.b.c.a.a_2> ds_2;

  private a.a_2<com.dorrazo.dorrazo.e.b.b.a.e> dt;

  private a.a_2<com.dorrazo.dorrazo.e.a.b.b_2> du_2;

  private a.a_2<com.dorrazo.dorrazo.e.i.d.a.h> dv;

  private a.a_2<com.dorrazo.dorrazo.e.m.b.b_2> dw_2;

  private a.a_2<com.dorrazo.dorrazo.e.b.a.a.d_2> dx;

  private javax.a.a_2<com.brirario.domain.interactor.aw> dy_2;

  private javax.a.a_2<eh> dz;

  private javax.a.a_2<com.dorrazo.dorrazo.g.a_2> e_3;

  private a.a_2<MyMusicPlaylistLeafScreenActivity> myMusicPlaylistLeafScreenActivityMembersInjector;

  private a.a_2<com.dorrazo.dorrazo.base.f> eB;

  private javax.a.a_2<String> eC;

  private javax.a.a_2<String> eD;

  private a.a_2<LicenseInfoActivity> licenseInfoActivityMembersInjector;

  private a.a_2<RingtoneLeafScreenActivity> ringtoneLeafScreenActivityMembersInjector;

  private javax.a.a_2<String> eG;

  private javax.a.a_2<com.brirario.domain.f.m> eH;

  private a.a_2<TopUpActivity> topUpActivityMembersInjector;

  private a.a_2<SubscriptionActivity> subscriptionActivityMembersInjector;

  private a.a_2<com.dorrazo.dorrazo.base.h> eK;

  private a.a_2<com.dorrazo.dorrazo.mymusic.e.c_2> eL;

  private a.a_2<com.dorrazo.dorrazo.seeall.a.f> eM;

  private a.a_2<com.dorrazo.dorrazo.seeall.a.c_2> eN;

  private a.a_2<com.dorrazo.dorrazo.seeall.a.i> eO;

  private a.a_2<com.dorrazo.dorrazo.mymusic.playlist.g> eP;

  private javax.a.a_2<com.brirario.domain.interactor.bg> eQ;

  private a.a_2<com.dorrazo.dorrazo.mymusic.playlist.j> eR;

  private a.a_2<com.dorrazo.dorrazo.seeall.b.f> eS;

  private a.a_2<com.dorrazo.dorrazo.seeall.b.c_2> eT;

  private a.a_2<com.dorrazo.dorrazo.seeall.b.i> eU;

  private a.a_2<com.dorrazo.dorrazo.seeall.e.c_2> eV;

  private a.a_2<com.dorrazo.dorrazo.seeall.e.g> eW;

  private a.a_2<com.dorrazo.dorrazo.mymusic.a_2> eX;

  private javax.a.a_2<com.brirario.domain.interactor.as> eY;

  private a.a_2<com.dorrazo.dorrazo.c.f> eZ;

  private javax.a.a_2<com.brirario.domain.d.d_2> ea_2;

  private javax.a.a_2<com.brirario.domain.interactor.m> eb;

  private a.a_2<com.dorrazo.dorrazo.karaoke.i> ec_2;

  private a.a_2<com.dorrazo.dorrazo.e.m.c.a.b.e> ed;

  private a.a_2<com.dorrazo.dorrazo.e.m.c.a.a.d_2> ee_2;

  private javax.a.a_2<com.brirario.domain.interactor.aj> ef;

  private a.a_2<com.dorrazo.dorrazo.leafscreens.artist.a_2> eg_2;

  private a.a_2<com.dorrazo.dorrazo.leafscreens.artist.c_2> eh;

  private javax.a.a_2<com.brirario.domain.interactor.bi> ei_2;

  private a.a_2<com.dorrazo.dorrazo.mymusic.e.f> ej;

  private a.a_2<com.dorrazo.dorrazo.e.i.b.a.f> ek_2;

  private a.a_2<com.dorrazo.dorrazo.base.b.d_2> el;

  private javax.a.a_2<com.dorrazo.dorrazo.base.b.d_2> em_2;

  private a.a_2<com.dorrazo.dorrazo.e.a.c.a.f> en;

  private javax.a.a_2<bu> eo_2;

  private a.a_2<com.dorrazo.dorrazo.seeall.d_2> ep;

  private a.a_2<com.dorrazo.dorrazo.e.c.p> eq_2;

  private javax.a.a_2<com.dorrazo.dorrazo.karaoke.m> er;

  private a.a_2<SeeAllActivity> seeAllActivityMembersInjector;

  private a.a_2<com.dorrazo.dorrazo.seeall.d.c_2> et;

  private a.a_2<com.dorrazo.dorrazo.seeall.d.f> eu_2;

  private javax.a.a_2<com.dorrazo.dorrazo.base.b.r> ev;

  private a.a_2<com.dorrazo.dorrazo.profile.e> ew_2;

  private javax.a.a_2<com.brirario.domain.interactor.profile.e> ex;

  private a.a_2<com.dorrazo.dorrazo.profile.b_2> ey;

  private a.a_2<PlaylistLeafScreenActivity> playlistLeafScreenActivityMembersInjector;

  private javax.a.a_2<com.brirario.domain.c.b_2> f_3;

  private javax.a.a_2<com.brirario.domain.interactor.ad> fA;

  private javax.a.a_2<dr> fB;

  private javax.a.a_2<com.brirario.domain.interactor.profile.i> fC;

  private javax.a.a_2<com.brirario.domain.interactor.profile.c_2> fD;

  private a.a_2<com.dorrazo.dorrazo.leafscreens.profile.b_2> fE;

  private javax.a.a_2<ca> fF;

  private a.a_2<com.dorrazo.dorrazo.leafscreens.profile.i.a_2> fG;

  private a.a_2<com.dorrazo.dorrazo.leafscreens.profile.e.a_2> fH;

  private a.a_2<com.dorrazo.dorrazo.leafscreens.profile.e> fI;

  private a.a_2<com.dorrazo.dorrazo.leafscreens.profile.i> fJ;

  private a.a_2<DorrazoGlideModule> dorrazoGlideModuleMembersInjector;

  private javax.a.a_2<com.brirario.domain.interactor.f.c_2> fL;

  private javax.a.a_2<com.brirario.domain.interactor.f.e> fM;

  private a.a_2<com.dorrazo.dorrazo.auth.login.a_2> fN;

  private a.a_2<com.dorrazo.dorrazo.leafscreens.album.i> fO;

  private a.a_2<com.dorrazo.dorrazo.leafscreens.album.e> fP;

  private a.a_2<com.dorrazo.dorrazo.leafscreens.album.g> fQ;

  private javax.a.a_2<ed> fR;

  private a.a_2<com.dorrazo.dorrazo.leafscreens.c_2> fS;

  private javax.a.a_2<com.brirario.domain.interactor.r> fT;

  private a.a_2<com.dorrazo.dorrazo.mymusic.playlist.custom.b_2> fU;

  private javax.a.a_2<com.brirario.domain.interactor.o> fV;

  private a.a_2<com.dorrazo.dorrazo.mymusic.playlist.custom.d_2> fW;

  private a.a_2<com.dorrazo.dorrazo.auth.a_2> fX;

  private a.a_2<com.dorrazo.dorrazo.auth.c_2> fY;

  private a.a_2<LoginActivity> loginActivityMembersInjector;

  private a.a_2<com.dorrazo.dorrazo.mymusic.b.c_2> fa;

  private javax.a.a_2<com.brirario.domain.interactor.ba> fb_2;

  private a.a_2<com.dorrazo.dorrazo.mymusic.b.f> fc;

  private a.a_2<com.dorrazo.dorrazo.e.m.d.a.b_2> fd_2;

  private a.a_2<com.dorrazo.dorrazo.e.k.a.d.b_2> fe;

  private a.a_2<com.dorrazo.dorrazo.e.k.a.a.b_2> ff_2;

  private a.a_2<com.dorrazo.dorrazo.e.k.a.c.b_2> fg;

  private a.a_2<com.dorrazo.dorrazo.e.k.a.b.b_2> fh;

  private a.a_2<com.dorrazo.dorrazo.e.b.c.b.a.b_2> fi;

  private javax.a.a_2<com.brirario.domain.interactor.f.i> fj;

  private javax.a.a_2<com.brirario.domain.interactor.f.g> fk;

  private a.a_2<com.dorrazo.dorrazo.auth.passcode.a_2> fl;

  private javax.a.a_2<com.dorrazo.dorrazo.search.i> fm;

  private a.a_2<SearchActivity> searchActivityMembersInjector;

  private javax.a.a_2<ex> fo;

  private javax.a.a_2<com.brirario.domain.interactor.k> fp;

  private javax.a.a_2<ej> fq;

  private a.a_2<com.dorrazo.dorrazo.search.l> fr;

  private a.a_2<com.dorrazo.dorrazo.e.j.b.a.a.c_2> fs;

  private a.a_2<com.dorrazo.dorrazo.e.j.a.a.a.c_2> ft;

  private javax.a.a_2<bs> fu;

  private a.a_2<com.dorrazo.dorrazo.search.g> fv;

  private a.a_2<com.dorrazo.dorrazo.search.e> fw;

  private a.a_2<com.dorrazo.dorrazo.e.m.d.b.a.b_2> fx;

  private a.a_2<com.dorrazo.dorrazo.mymusic.playlist.b_2> fy;

  private javax.a.a_2<com.dorrazo.dorrazo.base.b.ac> fz;

  private javax.a.a_2<com.dorrazo.dorrazo.g.d_2> g_3;

  private javax.a.a_2<com.brirario.domain.interactor.aq> gA;

  private a.a_2<com.dorrazo.dorrazo.leafscreens.category.b_2> gB;

  private a.a_2<CategoryLeafScreenActivity> categoryLeafScreenActivityMembersInjector;

  private a.a_2<com.dorrazo.dorrazo.e.c.d.b_2> gD;

  private a.a_2<WebViewActivity> webViewActivityMembersInjector;

  private a.a_2<SettingsActivity> settingsActivityMembersInjector;

  private a.a_2<DownloadsActivity> downloadsActivityMembersInjector;

  private a.a_2<EditProfileActivity> editProfileActivityMembersInjector;

  private a.a_2<EditPasswordActivity> editPasswordActivityMembersInjector;

  private a.a_2<AddToPlaylistActivity> addToPlaylistActivityMembersInjector;

  private a.a_2<com.dorrazo.dorrazo.base.c_2> gK;

  private a.a_2<com.dorrazo.dorrazo.e.d.a.a.f> gL;

  private a.a_2<com.dorrazo.dorrazo.e.d.a.a.c_2> gM;

  private a.a_2<com.dorrazo.dorrazo.seeall.c.c_2> gN;

  private a.a_2<com.dorrazo.dorrazo.e.k.a.e.b_2> gO;

  private a.a_2<com.dorrazo.dorrazo.seeall.f.f> gP;

  private a.a_2<com.dorrazo.dorrazo.seeall.f.c_2> gQ;

  private a.a_2<com.dorrazo.dorrazo.e.i.d.a.e> gR;

  private a.a_2<com.dorrazo.dorrazo.e.c.a_2> gS;

  private a.a_2<MigrationService> migrationServiceMembersInjector;

  private javax.a.a_2<ef> gU;

  private a.a_2<com.dorrazo.dorrazo.auth.resetpassword.a_2> gV;

  private a.a_2<com.dorrazo.dorrazo.karaoke.gpu.a.d_2> gW;

  private javax.a.a_2<cr> gX;

  private a.a_2<com.dorrazo.dorrazo.karaoke.share.b_2> gY;

  private a.a_2<KaraokeShareActivity> karaokeShareActivityMembersInjector;

  private a.a_2<com.dorrazo.dorrazo.auth.login.d_2> ga;

  private a.a_2<com.dorrazo.dorrazo.auth.a.a_2> gb;

  private javax.a.a_2<com.dorrazo.dorrazo.e.c.e> gc;

  private a.a_2<com.dorrazo.dorrazo.e.c.a.b_2> gd;

  private javax.a.a_2<com.brirario.domain.interactor.d.i> ge;

  private javax.a.a_2<com.brirario.domain.interactor.d.aa> gf;

  private javax.a.a_2<com.brirario.domain.interactor.d.k> gg;

  private javax.a.a_2<com.dorrazo.dorrazo.base.a.d_2> gh;

  private javax.a.a_2<df> gi;

  private a.a_2<com.dorrazo.dorrazo.player.a_2> gj;

  private a.a_2<com.dorrazo.dorrazo.auth.h> gk;

  private a.a_2<com.dorrazo.dorrazo.mymusic.d.i> gl;

  private a.a_2<SnapsFeedActivity> snapsFeedActivityMembersInjector;

  private a.a_2<com.dorrazo.dorrazo.karaoke.feed.g> gn;

  private javax.a.a_2<g_2> go;

  private javax.a.a_2<dh> gp;

  private javax.a.a_2<CustomFileProvider> customFileProviderProvider;

  private javax.a.a_2<com.dorrazo.dorrazo.karaoke.share.d_2> gr;

  private javax.a.a_2<com.dorrazo.dorrazo.base.b.x> gs;

  private a.a_2<com.dorrazo.dorrazo.karaoke.feed.b_2> gt;

  private a.a_2<com.dorrazo.dorrazo.e.h.c.a.b_2> gu;

  private a.a_2<com.dorrazo.dorrazo.e.h.b.a.e> gv;

  private a.a_2<com.dorrazo.dorrazo.search.b_2> gw;

  private javax.a.a_2<com.brirario.domain.interactor.ao> gx;

  private a.a_2<com.dorrazo.dorrazo.search.j> gy;

  private a.a_2<com.dorrazo.dorrazo.c.d_2> gz;

  private javax.a.a_2<com.brirario.domain.c.a_2> h_3;

  private a.a_2<com.dorrazo.dorrazo.mymusic.a.j> ha;

  private a.a_2<PlaybackHistoryActivity> playbackHistoryActivityMembersInjector;

  private javax.a.a_2<com.brirario.domain.interactor.c.l> hc;

  private javax.a.a_2<com.brirario.domain.interactor.c.j> hd;

  private javax.a.a_2<com.brirario.domain.interactor.c.b_2> he;

  private javax.a.a_2<com.brirario.domain.interactor.c.d_2> hf;

  private javax.a.a_2<com.brirario.domain.interactor.c.f> hg;

  private a.a_2<com.dorrazo.dorrazo.history.h> hh;

  private a.a_2<com.dorrazo.dorrazo.player.l> hi;

  private javax.a.a_2<com.brirario.domain.interactor.c.h> hj;

  private a.a_2<com.dorrazo.dorrazo.seeall.history.a_2> hk;

  private a.a_2<com.dorrazo.dorrazo.base.ui.c_2> hl;

  private a.a_2<com.dorrazo.dorrazo.base.ui.f> hm;

  private a.a_2<com.dorrazo.dorrazo.player.waves.a_2> hn;

  private a.a_2<com.dorrazo.dorrazo.auth.p> ho;

  private a.a_2<com.dorrazo.dorrazo.utils.g> hp;

  private a.a_2<com.dorrazo.dorrazo.settings.b_2> hq;

  private javax.a.a_2<Context> contextProvider;

  private javax.a.a_2<com.brirario.domain.player.q> j_3;

  private javax.a.a_2<String> k_3;

  private javax.a.a_2<String> l_3;

  private javax.a.a_2<com.brirario.domain.f.p> m_3;

  private javax.a.a_2<okhttp3.t> n_3;

  private javax.a.a_2<com.brirario.data.d.f> o_3;

  private javax.a.a_2<com.brirario.domain.downloadqueue.b.b_2> p_2;

  private javax.a.a_2<com.brirario.domain.interactor.b.a_2> q_2;

  private javax.a.a_2<com.brirario.domain.storage.o> r_2;

  private javax.a.a_2<com.brirario.domain.storage.q> s_2;

  private javax.a.a_2<com.brirario.domain.storage.k> t_2;

  private javax.a.a_2<com.brirario.domain.storage.a_2> u_2;

  private javax.a.a_2<com.brirario.domain.storage.a.b_2> v_2;

  private javax.a.a_2<com.brirario.domain.storage.b.c_2> w_2;

  private javax.a.a_2<com.brirario.domain.storage.a.i> x_2;

  private javax.a.a_2<h_2> y_2;

  private javax.a.a_2<com.brirario.domain.storage.a.f> z_2;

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
    this.b = a.a.a_2.a(be.a(builder.a_5));
    this.c = a.a.a_2.a(bf.a(builder.a_5, b));
    this.d = a.a.a_2.a(bd.a(builder.a_5, c));
    this.e_3 = a.a.a_2.a(com.dorrazo.dorrazo.g.b_2.c());
    this.f_3 = a.a.a_2.a(ab.a(builder.b, e_3));
    this.g_3 = a.a.a_2.a(com.dorrazo.dorrazo.g.e.c());
    this.h_3 = a.a.a_2.a(t.a(builder.b, g_3));
    // contextProvider is read by many later lines, such as j_3, o_3, r_2, s_2, t_2 and x_2. It
    // must stay assigned before all of them.
    this.contextProvider = a.a.a_2.a(h.a(builder.b));
    // Unlike most fields nearby, j_3 is stored as the factory's result without the a.a.a_2.a
    // wrapper applied. Keep the same form if this line is moved.
    this.j_3 = com.brirario.domain.player.s.a(contextProvider);
    this.k_3 = a.a.a_2.a(aw.a(builder.c));
    // l_3, N, O, P and the other unwrapped fields below follow the same pattern. Their factory
    // result is stored directly.
    this.l_3 = q.a(builder.b);
    this.m_3 = a.a.a_2.a(u.a(builder.b));
    this.n_3 = a.a.a_2.a(ar.a(builder.d));
    // o_3 takes five earlier fields: contextProvider, k_3, l_3, m_3 and n_3. All five must be
    // assigned above this line.
    this.o_3 = a.a.a_2.a(aq.a(builder.d, contextProvider, k_3, l_3, m_3, n_3));
    this.p_2 = a.a.a_2.a(i.a(builder.b, m_3));
    this.q_2 = a.a.a_2.a(com.brirario.domain.interactor.b.b_2.c());
    // r_2, s_2 and t_2 share p_2, q_2 and m_3, so those three must be set first. r_2 and s_2 take
    // the same argument list in the same order, while t_2 takes no p_2.
    this.r_2 = a.a.a_2.a(com.brirario.domain.storage.p.a(a.a.c_2.a(), contextProvider, p_2, q_2, m_3));
    this.s_2 = a.a.a_2.a(com.brirario.domain.storage.r.a(a.a.c_2.a(), contextProvider, p_2, q_2, m_3));
    this.t_2 = a.a.a_2.a(com.brirario.domain.storage.l.a(a.a.c_2.a(), contextProvider, q_2, m_3));
    // u_2 combines r_2, s_2 and t_2. It must come after all three.
    this.u_2 = a.a.a_2.a(com.brirario.domain.storage.c_2.a(r_2, s_2, t_2));
    this.v_2 = a.a.a_2.a(com.brirario.domain.storage.a.c_2.c());
    this.w_2 = a.a.a_2.a(com.brirario.domain.storage.b.d_2.a(v_2, q_2));
    // x_2 needs r_2, s_2, t_2 and w_2. It therefore sits after both the u_2 and w_2 groups.
    this.x_2 = a.a.a_2.a(com.brirario.domain.storage.a.j.a(contextProvider, m_3, r_2, s_2, t_2, w_2, com.brirario.domain.storage.b.b_2.c()));
    this.y_2 = a.a.a_2.a(j.a(builder.b));
    // z_2 reads y_2, which is assigned on the line just above. y_2 must remain before it.
    this.z_2 = com.brirario.domain.storage.a.g.a(a.a.c_2.a(), f_3, y_2, v_2);
    // A is passed to dozens of later providers in every initialize step. u_2, x_2, y_2 and z_2
    // must all be ready before this line.
    this.A = a.a.a_2.a(com.brirario.domain.storage.e.a(u_2, x_2, y_2, z_2));
    this.B = a.a.a_2.a(av.a(builder.c));
    this.C = a.a.a_2.a(com.brirario.data.d.e.c());
    this.D = a.a.a_2.a(com.brirario.data.d.n.a(C));
    this.E = a.a.a_2.a(x.a(builder.b, m_3));
    this.F = a.a.a_2.a(k.a(builder.b, contextProvider));
    this.G = a.a.a_2.a(r.a(builder.b));
    // H is built from F and G. Both are taken from builder.b, so the app module must be set.
    this.H = a.a.a_2.a(ak.a(builder.d, F, G));
    this.I = a.a.a_2.a(com.brirario.data.f.c_2.a(B));
    this.J = a.a.a_2.a(aj.a(builder.d));
    this.K = a.a.a_2.a(am.a(builder.d));
    // L receives seven earlier fields: o_3, H, B, I, J, K and D. It is the only use of builder.e.
    this.L = a.a.a_2.a(ay.a(builder.e, o_3, H, B, I, J, K, D));
    this.M = a.a.a_2.a(com.brirario.domain.auth.c_2.a(m_3));
    // N is followed by S, T, U, V, W, X, Z, aa_2, ab_2, ac_2 and ad_2. All of them are collected
    // into ae_2 further down. Each must be assigned before that line.
    this.N = com.brirario.domain.a.a.b_2.a(L, m_3, H, M);
    this.O = al.a(builder.d);
    this.P = aa.a(builder.b);
    // Q is the only use of builder.f. It reads O and P, which are set on the two lines above.
    this.Q = a.a.a_2.a(b_2.a(builder.f, contextProvider, m_3, O, l_3, P));
    // R is read both by S and ac_2 here and by cR in initialize2.
    this.R = eq.a(a.a.c_2.a(), y_2, h_3);
    this.S = com.brirario.domain.a.a.x.a(L, m_3, Q, R, M);
    this.T = com.brirario.domain.a.a.f.a(L, m_3, M);
    this.U = com.brirario.domain.a.a.ab.a(L, m_3, H, M);
    this.V = com.brirario.domain.a.a.v.a(m_3);
    this.W = com.brirario.domain.a.a.i.a(m_3, M);
    this.X = com.brirario.domain.a.a.n.a(m_3);
    this.Y = a.a.a_2.a(e.a(builder.b));
    this.Z = com.brirario.domain.a.a.l.a(m_3, A, Y);
    this.aa_2 = com.brirario.domain.a.a.p.a(L, m_3, H, M);
    this.ab_2 = com.brirario.domain.a.a.d_2.a(a.a.c_2.a(), L, m_3, H, M);
    this.ac_2 = com.brirario.domain.a.a.z.a(a.a.c_2.a(), L, m_3, Q, R, M);
    this.ad_2 = com.brirario.domain.a.a.r.a(a.a.c_2.a());
    // ae_2 takes thirteen earlier providers in a fixed argument order. N, S, T, U, V, W, X, Z,
    // aa_2, ab_2, ac_2 and ad_2 come in that order, and M is last. Swapping two of the same type
    // would still compile.
    this.ae_2 = a.a.a_2.a(com.brirario.domain.a.b_2.a(a.a.c_2.a(), com.brirario.domain.a.a.t.c(), N, S, T, U, V, W, X, Z, aa_2, ab_2, ac_2, ad_2, M));
    // af_2 is the only use of builder.g.
    this.af_2 = ag.a(builder.g, ae_2);
    this.ag_2 = a.a.a_2.a(com.brirario.domain.auth.g.a(E, af_2));
    // ah_2 is passed to most screens and interactors below. It needs ag_2, and through it af_2 and
    // E, to be set first.
    this.ah_2 = a.a.a_2.a(com.brirario.domain.auth.f.a(f_3, h_3, ag_2, H, M, m_3));
    this.ai_2 = a.a.a_2.a(com.brirario.domain.f.e.a(ah_2, m_3, M));
    // aj_2 pulls in o_3, A, B, D, ai_2, x_2 and q_2. Both an_2 and ay_2 read it.
    this.aj_2 = a.a.a_2.a(com.brirario.domain.downloadqueue.c_2.a(o_3, A, B, D, ai_2, x_2, q_2));
    this.ak_2 = a.a.a_2.a(com.brirario.domain.storage.i.c());
    this.al_2 = com.brirario.domain.player.p.a(a.a.c_2.a(), f_3, h_3, ak_2, m_3, q_2);
    this.am_2 = com.brirario.domain.interactor.b.d_2.a(a.a.c_2.a(), f_3, h_3, q_2);
    // an_2 must precede ap_2, aq_2 and aK, which all take it as their first argument.
    this.an_2 = com.brirario.domain.player.h.a(contextProvider, j_3, aj_2, p_2, A, al_2, am_2);
    this.ao_2 = a.a.a_2.a(n.a(builder.b));
    // bx.c() is called here and again in ay_2. Each call site builds its own argument.
    this.ap_2 = a.a.a_2.a(com.brirario.domain.player.c.g.a(an_2, bx.c(), y_2, ao_2, C, ah_2));
    this.aq_2 = a.a.a_2.a(com.brirario.domain.player.c.i.a(an_2, ao_2));
    this.ar_2 = com.brirario.domain.f.j.a(J);
    this.as_2 = com.brirario.domain.interactor.f.b_2.a(a.a.c_2.a(), f_3, h_3, ah_2);
    this.at_2 = a.a.a_2.a(com.brirario.data.e.a.d_2.a(L));
    this.au = com.brirario.data.e.j.a(at_2);
    this.av_2 = a.a.a_2.a(v.a(builder.b, au));
    this.aw_2 = br.a(a.a.c_2.a(), f_3, h_3, av_2, m_3, ah_2, H, M);
    this.ax_2 = a.a.a_2.a(p.a(builder.b));
    // ay_2 depends on twelve values: ap_2, aq_2, aj_2, ar_2, C, as_2, aw_2, ax_2, bx.c(), y_2,
    // al_2 and ah_2. It is read by many interactors in all later steps.
    this.ay_2 = a.a.a_2.a(com.brirario.domain.player.c.e.a(ap_2, aq_2, aj_2, ar_2, C, as_2, aw_2, ax_2, bx.c(), y_2, al_2, ah_2));
    this.az_2 = com.brirario.domain.interactor.d.t.a(a.a.c_2.a(), f_3, h_3, ay_2, H, ah_2, M);
    this.aA = cu.a(a.a.c_2.a(), f_3, h_3, C);
    // aB is read by nearly every screen injector from initialize2 onward. Its inputs d, az_2,
    // ah_2, aA, Q, ay_2 and m_3 all come earlier in this method.
    this.aB = a.a.a_2.a(bc.a(builder.a_5, d, az_2, ah_2, aA, Q, ay_2, m_3));
    this.aC = a.a.a_2.a(bb.a(builder.a_5));
    this.aD = a.a.a_2.a(com.brirario.domain.interactor.g.b_2.c());
    this.aE = a.a.a_2.a(ao.a(builder.d, aD));
    this.aF = a.a.a_2.a(com.dorrazo.dorrazo.base.ui.a.g.a(contextProvider, aE));
    this.aG = a.a.a_2.a(s.a(builder.b));
    this.aH = co.a(a.a.c_2.a(), y_2, aG, ay_2, m_3);
    // aI is the only use of builder.h. aJ, bx_2, dz and aU read it.
    this.aI = bj.a(builder.h, ay_2);
    this.aJ = eu.a(a.a.c_2.a(), y_2, aG, aI, m_3);
    this.aK = a.a.a_2.a(com.brirario.domain.player.c.b_2.a(an_2, ao_2, A));
    this.aL = ck.a(a.a.c_2.a(), y_2, aG, aK, m_3);
    this.aM = ew.a(a.a.c_2.a(), aG, L, C, Q);
    this.aN = a.a.a_2.a(com.brirario.domain.interactor.d_2.c());
    this.aO = a.a.a_2.a(com.brirario.domain.player.b_2.a(contextProvider, ay_2, aN));
    this.aP = com.dorrazo.dorrazo.utils.d_2.a(a.a.c_2.a(), C);
    this.aQ = a.a.a_2.a(com.dorrazo.dorrazo.utils.l.c());
    this.aR = com.brirario.domain.interactor.f.n.a(a.a.c_2.a(), f_3, h_3, ah_2, Q);
    this.aS = a.a.a_2.a(com.brirario.domain.e.a.f.a(y_2, L));
    this.aT = z.a(builder.b);
    // aU takes ten inputs, including aT, which is set on the line above, and contextProvider.
    this.aU = a.a.a_2.a(com.brirario.domain.e.h.a(y_2, m_3, L, aI, aS, C, ah_2, aD, contextProvider, aT));
    this.aV = da.a(a.a.c_2.a(), f_3, h_3, C);
    this.aW = com.brirario.domain.interactor.c.o.a(a.a.c_2.a(), y_2, h_3);
  }

  /**
   * This second step reads fields from initialize, such as aH through aX, ah_2, ay_2 and aB. It
   * must run after that step.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    this.aX = com.dorrazo.dorrazo.base.l.a(a.a.c_2.a(), ak_2);
    // The DorrazoApp injector takes eighteen providers in a fixed order. aX is the last of them and
    // is set on the line just above.
    this.dorrazoAppMembersInjector = com.dorrazo.dorrazo.d_2.a(aH, aJ, aL, aM, aO, aP, m_3, aD, A, ah_2, aQ, aR, aU, aV, aW, aB, am_2, aX);
    this.aZ = a.a.a_2.a(es.c());
    this.ba_2 = a.a.a_2.a(fb.c());
    this.bb_2 = dm.a(a.a.c_2.a(), f_3, h_3, ba_2);
    this.bc_2 = a.a.a_2.a(fd.c());
    this.bd_2 = a.a.a_2.a(com.brirario.data.e.m.a(at_2));
    this.be_2 = a.a.a_2.a(w.a(builder.b, bd_2));
    this.bf_2 = a.a.a_2.a(com.brirario.data.e.g.a(at_2));
    this.bg_2 = a.a.a_2.a(o.a(builder.b, bf_2));
    this.bh_2 = a.a.a_2.a(f.a(builder.b));
    // bi is derived from bh_2. gc in initialize4 also reads bh_2.
    this.bi = a.a.a_2.a(g.a(builder.b, bh_2));
    // bj_2 is shared by bl_2, cs_2, cA, eo_2, eY, fu, gx and gA. It has to stay in this method,
    // ahead of all of them.
    this.bj_2 = cq.a(bg_2, bi);
    this.bk = a.a.a_2.a(com.brirario.domain.interactor.w.c());
    this.bl_2 = com.brirario.domain.interactor.av.a(a.a.c_2.a(), f_3, h_3, be_2, bj_2, bk);
    this.bm = com.dorrazo.dorrazo.c.a.b_2.a(aZ, C, aV, bb_2, bc_2, bl_2);
    this.bn_2 = a.a.a_2.a(ba.a(builder.a_5, Q));
    this.bo = a.a.a_2.a(com.dorrazo.dorrazo.player.notification.c_2.a(contextProvider));
    this.karaokeActivityMembersInjector = com.dorrazo.dorrazo.karaoke.a_2.a(ah_2, aB, bn_2, aQ, bo, am_2, aF);
    this.bq = com.brirario.domain.interactor.d.h.a(a.a.c_2.a(), f_3, h_3, ay_2);
    this.br_2 = com.dorrazo.dorrazo.player.a.b_2.a(bq, az_2);
    this.bs = com.brirario.domain.interactor.d.n.a(a.a.c_2.a(), f_3, h_3, ay_2);
    this.bt_2 = com.dorrazo.dorrazo.base.o.a(a.a.c_2.a(), f_3, h_3);
    this.bu = com.brirario.domain.interactor.a.k.a(a.a.c_2.a(), y_2, h_3, ay_2, H, ah_2, M);
    this.bv_2 = com.brirario.domain.interactor.a.d_2.a(a.a.c_2.a(), f_3, h_3, ay_2);
    this.bw = com.brirario.domain.interactor.a.f.a(a.a.c_2.a(), f_3, h_3, bv_2);
    this.bx_2 = eo.a(a.a.c_2.a(), y_2, h_3, aI, H, ah_2, M, m_3);
    this.by = a.a.a_2.a(com.dorrazo.dorrazo.karaoke.p.c());
    this.bz_2 = bp.a(a.a.c_2.a(), f_3, h_3, av_2, m_3);
    this.bA = a.a.a_2.a(as.a(builder.d));
    this.bB = a.a.a_2.a(y.a(builder.b));
    this.bC = ec.a(a.a.c_2.a(), y_2, h_3);
    // bD receives fifteen providers. All of them, up to bC on the line above, must already be
    // assigned. bE is then built from bD.
    this.bD = com.dorrazo.dorrazo.base.b.ab.a(bt_2, aB, bu, bw, bx_2, H, ah_2, by, bz_2, Q, ay_2, bA, bB, bC, m_3);
    this.bE = a.a.a_2.a(com.dorrazo.dorrazo.base.b.aa.a(bD));
    this.bF = do_.a(a.a.c_2.a(), y_2, h_3);
    this.bG = dq.a(a.a.c_2.a(), y_2, h_3);
    this.bH = a.a.a_2.a(dy.c());
    this.bI = de.a(a.a.c_2.a(), f_3, h_3, bH);
    // bJ uses bE, which is set a few lines up. bE must stay before it.
    this.bJ = com.dorrazo.dorrazo.player.f.a(bq, bs, bE, bF, bG, bI);
    this.bK = com.dorrazo.dorrazo.player.d_2.a(bq, aA);
    this.splashActivityMembersInjector = com.dorrazo.dorrazo.splash.a_2.a(aF);
    this.bM = a.a.a_2.a(com.brirario.domain.d.g.a(A));
    this.bN = cg.a(a.a.c_2.a(), f_3, h_3, bM);
    this.bO = ff.a(a.a.c_2.a(), y_2, h_3);
    this.bP = em.a(a.a.c_2.a(), y_2, h_3);
    this.bQ = com.brirario.domain.interactor.u.a(a.a.c_2.a(), y_2, h_3, bM, A, m_3);
    this.bR = cy.a(a.a.c_2.a(), y_2, h_3, m_3);
    // bS combines twelve earlier values. bT, gl, ea_2, gs and gt read it.
    this.bS = a.a.a_2.a(com.brirario.domain.d.a.b_2.a(y_2, m_3, bM, o_3, J, C, bO, bP, bQ, B, A, bR));
    this.bT = com.dorrazo.dorrazo.e.c.j.a(bN, bS);
    this.bU = com.brirario.domain.interactor.d.f.a(a.a.c_2.a(), f_3, h_3, bq, bG, y_2);
    this.notificationPlayerServiceMembersInjector = com.dorrazo.dorrazo.player.notification.g.a(bU, bo, aO, ay_2);
    this.bW = com.brirario.domain.interactor.d.r.a(a.a.c_2.a(), f_3, h_3, ay_2, H, ah_2, M);
    this.bX = com.brirario.domain.interactor.d.v.a(a.a.c_2.a(), f_3, h_3, ay_2, H, ah_2, M);
    this.bY = com.brirario.domain.interactor.d.ah.a(a.a.c_2.a(), f_3, h_3, ay_2);
    this.bZ = a.a.a_2.a(com.brirario.domain.interactor.d.b_2.c());
    this.notificationPlayerActionsReceiverMembersInjector = com.dorrazo.dorrazo.player.notification.e.a(az_2, bW, bX, bY, bx_2, bZ);
    this.cb = com.brirario.domain.interactor.bd.a(a.a.c_2.a(), y_2, h_3);
    this.cc_2 = com.dorrazo.dorrazo.mymusic.c.h.a(cb, aB);
    this.cd = cw.a(a.a.c_2.a(), y_2, h_3);
    this.ce_2 = com.brirario.domain.interactor.aa.a(a.a.c_2.a(), y_2, h_3, H, ah_2, M);
    this.cf = com.dorrazo.dorrazo.mymusic.c.e.a(cd, ce_2);
    this.cg_2 = com.dorrazo.dorrazo.e.b.b.a.c_2.a(cd);
    this.ch = com.brirario.domain.interactor.ac.a(a.a.c_2.a(), y_2, h_3, m_3, H, ah_2, M);
    this.ci_2 = com.brirario.domain.interactor.a.m.a(a.a.c_2.a(), y_2, h_3, ay_2, ah_2, H, M);
    this.cj = com.dorrazo.dorrazo.base.b.v.a(bt_2, ch, ci_2, m_3);
    // ck_2 wraps cj. The playlist injectors ct and cv, along with ek_2, eq_2 and eP, read ck_2
    // rather than cj.
    this.ck_2 = a.a.a_2.a(com.dorrazo.dorrazo.base.b.u.a(cj));
    this.cl = com.brirario.domain.interactor.j.a(a.a.c_2.a(), y_2, h_3);
    this.cm_2 = com.brirario.domain.interactor.a.o.a(a.a.c_2.a(), y_2, f_3, h_3, ay_2);
    this.cn = com.brirario.domain.interactor.a.b_2.a(a.a.c_2.a(), f_3, h_3, ay_2);
    this.co_2 = com.brirario.domain.interactor.d.af.a(a.a.c_2.a(), f_3, h_3, ay_2, H, ah_2, M);
    this.cp = dc.a(a.a.c_2.a(), y_2, h_3);
    this.cq_2 = a.a.a_2.a(com.brirario.data.e.b_2.a(at_2));
    this.cr = a.a.a_2.a(l.a(builder.b, cq_2));
    this.cs_2 = bn.a(a.a.c_2.a(), f_3, h_3, cr, bj_2);
    // ct and cv take the same first eleven arguments. They differ only in the last one: cs_2 for
    // ct, cu_2 for cv.
    this.ct = com.dorrazo.dorrazo.leafscreens.playlist.h.a(ck_2, cl, ci_2, cm_2, cn, co_2, ah_2, bt_2, m_3, cp, ch, cs_2);
    this.cu_2 = bl.a(a.a.c_2.a(), y_2, h_3, aS);
    this.cv = com.dorrazo.dorrazo.leafscreens.playlist.e.a(ck_2, cl, ci_2, cm_2, cn, co_2, ah_2, bt_2, m_3, cp, ch, cu_2);
    this.cw_2 = bz.a(a.a.c_2.a(), y_2, h_3, m_3);
    this.cx = com.brirario.domain.interactor.b_2.a(a.a.c_2.a(), y_2, h_3);
    this.cy_2 = com.dorrazo.dorrazo.mymusic.playlist.custom.j.a(cw_2, cx);
    this.cz = com.dorrazo.dorrazo.e.m.c.b.f.a(co_2);
    this.cA = cm.a(bj_2);
    this.cB = com.brirario.domain.interactor.an.a(a.a.c_2.a(), f_3, h_3, cr, cA);
    this.cC = com.dorrazo.dorrazo.leafscreens.artist.m.a(cB);
    this.cD = com.brirario.domain.interactor.d.x.a(a.a.c_2.a(), f_3, h_3, ah_2, H, M);
    this.cE = com.brirario.domain.interactor.d.p.a(a.a.c_2.a(), aq_2, f_3, h_3);
    this.cF = dk.a(a.a.c_2.a(), f_3, h_3, bc_2, aN);
    // cG needs cD, cE and cF, which are set on the three lines above. It also needs bE, bF and bG.
    this.cG = com.dorrazo.dorrazo.e.m.c.b.c_2.a(cD, cE, cF, ay_2, co_2, bE, bF, bG);
    this.cH = com.dorrazo.dorrazo.leafscreens.artist.j.a(aZ);
    this.cI = com.dorrazo.dorrazo.player.h.a(bq, al_2);
    this.cJ = com.brirario.domain.interactor.a.h.a(a.a.c_2.a(), y_2, h_3, ay_2);
    this.cK = com.dorrazo.dorrazo.e.m.c.a.c_2.a(cD, cE, cF, ay_2, bE, bG, bF, cJ, bw);
    this.cL = com.dorrazo.dorrazo.e.m.c.a.g.a(co_2);
    this.cM = com.brirario.domain.interactor.f.l.a(a.a.c_2.a(), f_3, h_3, ah_2);
    this.cN = com.dorrazo.dorrazo.settings.h.a(cM);
    this.cO = com.dorrazo.dorrazo.downloads.c_2.a(m_3);
    this.cP = a.a.a_2.a(com.brirario.data.e.p.a(at_2));
    this.cQ = a.a.a_2.a(ac.a(builder.b, cP));
    this.cR = com.brirario.domain.interactor.profile.h.a(a.a.c_2.a(), f_3, h_3, cQ, R);
    this.cS = du.a(a.a.c_2.a(), y_2, h_3);
  }

  /**
   * The third step reads fields set in both earlier steps, such as aB, co_2, ci_2 and cd.
   */
  @SuppressWarnings("unchecked")
  private void initialize3(final Builder builder) {
    this.cT = com.dorrazo.dorrazo.settings.a.g.a(cR, cS, m_3);
    this.cU = a.a.a_2.a(bg.a(builder.a_5));
    this.cV = com.dorrazo.dorrazo.h.c_2.a(aZ, Q, d, cU, ba_2);
    this.cW = com.dorrazo.dorrazo.mymusic.h.a(c, Q);
    this.cX = com.dorrazo.dorrazo.mymusic.d.c_2.a(aZ, bb_2, b);
    this.cY = com.brirario.domain.interactor.d.ad.a(a.a.c_2.a(), f_3, h_3, ay_2);
    this.cZ = com.brirario.domain.interactor.d.aj.a(a.a.c_2.a(), f_3, h_3, ay_2);
    // da_2 takes seventeen providers, mixing fields from all three steps so far. Its argument
    // order must match its factory.
    this.da_2 = com.dorrazo.dorrazo.player.j.a(aB, cY, az_2, bW, bX, bq, bs, cZ, bY, bG, bx_2, bE, bF, ah_2, bt_2, by, bA);
    this.db = com.dorrazo.dorrazo.e.b.c.b.c_2.a(ce_2, cd, aB);
    this.dc_2 = com.brirario.domain.interactor.profile.b_2.a(a.a.c_2.a(), f_3, h_3, cQ, m_3, H, ah_2, M);
    this.dd = ce.a(a.a.c_2.a(), y_2, h_3, dc_2, ah_2);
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
    this.dy_2 = com.brirario.domain.interactor.ax.a(a.a.c_2.a(), y_2, h_3);
    this.dz = ei.a(a.a.c_2.a(), y_2, h_3, aI, H, ah_2, M, m_3);
    this.dA = com.dorrazo.dorrazo.base.b.c_2.a(bt_2, dz, aB, ci_2);
    this.dB = com.dorrazo.dorrazo.base.b.b_2.a(dA);
    this.dC = ci.a(a.a.c_2.a(), y_2, h_3);
    this.dD = com.brirario.domain.interactor.ai.a(a.a.c_2.a(), f_3, h_3, cq_2, cA);
    // dE and dG share their first ten arguments. They differ only in the last one: dD for dE, dF
    // for dG.
    this.dE = com.dorrazo.dorrazo.leafscreens.album.b_2.a(cn, ci_2, dy_2, dB, dz, dC, cm_2, co_2, ah_2, bt_2, dD);
    this.dF = com.brirario.domain.interactor.ag.a(a.a.c_2.a(), y_2, h_3);
    this.dG = com.dorrazo.dorrazo.leafscreens.album.a.b_2.a(cn, ci_2, dy_2, dB, dz, dC, cm_2, co_2, ah_2, bt_2, dF);
    this.dH = com.dorrazo.dorrazo.e.i.c.a.m.a(co_2, aB);
    this.dI = com.dorrazo.dorrazo.leafscreens.artist.h.a(cd, bt_2, ce_2);
    this.dJ = com.dorrazo.dorrazo.base.b.i.a(bt_2, aB, ce_2, ci_2);
    this.dK = a.a.a_2.a(com.dorrazo.dorrazo.base.b.h.a(dJ));
    this.dL = com.brirario.domain.interactor.bf.a(a.a.c_2.a(), y_2, h_3);
    this.dM = com.brirario.domain.interactor.d.z.a(a.a.c_2.a(), f_3, h_3, ay_2);
    this.dN = com.dorrazo.dorrazo.leafscreens.artist.a.d_2.a(cd, bt_2, cZ, dK, dL, co_2, dM, ci_2, cl, cm_2, cn);
    this.dO = com.dorrazo.dorrazo.leafscreens.artist.a.f.a(dL, co_2, aB);
    this.dP = com.brirario.data.e.e.a(at_2);
    this.dQ = com.brirario.domain.interactor.az.a(a.a.c_2.a(), f_3, h_3, dP, A, D, ai_2, ah_2, H, M);
    this.dR = com.brirario.domain.interactor.y.a(a.a.c_2.a(), f_3, h_3, o_3, A, D, B, ai_2, ah_2, H, M);
    this.dS = a.a.a_2.a(com.brirario.domain.interactor.e.b_2.c());
    this.dT = a.a.a_2.a(com.brirario.domain.interactor.e.d_2.c());
    this.dU = com.brirario.domain.interactor.e.f.a(a.a.c_2.a(), f_3, h_3, dS, dT);
    this.dV = com.brirario.domain.player.l.a(contextProvider, f_3);
    // dW reads dQ, dR and dU, which are set just above. It also reads aK, aC, Q, dV, h_3, A and
    // q_2.
    this.dW = com.dorrazo.dorrazo.karaoke.g.a(dQ, aK, aC, dR, dU, Q, dV, h_3, A, q_2);
    this.dX = dw.a(a.a.c_2.a(), f_3, h_3, aK);
    this.dY = ad.a(builder.b, contextProvider);
    this.dZ = com.brirario.domain.d.i.a(dY, A);
    // ea_2 needs dZ, and dZ needs dY from builder.b. It must come before eb here and before gX in
    // initialize5.
    this.ea_2 = a.a.a_2.a(com.brirario.domain.d.e.a(dZ, m_3, A, bS));
    this.eb = com.brirario.domain.interactor.n.a(a.a.c_2.a(), f_3, h_3, ea_2);
    this.ec_2 = com.dorrazo.dorrazo.karaoke.j.a(dX, eb, aK, m_3, aC, Q);
    this.ed = com.dorrazo.dorrazo.e.m.c.a.b.f.a(co_2, aB);
    this.ee_2 = com.dorrazo.dorrazo.e.m.c.a.a.e.a(co_2, aB);
    this.ef = com.brirario.domain.interactor.ak.a(a.a.c_2.a(), f_3, h_3, cr, cA);
    this.eg_2 = com.dorrazo.dorrazo.leafscreens.artist.b_2.a(ef);
    this.eh = com.dorrazo.dorrazo.leafscreens.artist.d_2.a(aZ);
    this.ei_2 = com.brirario.domain.interactor.bj.a(a.a.c_2.a(), y_2, h_3);
    this.ej = com.dorrazo.dorrazo.mymusic.e.h.a(ei_2, co_2);
    this.ek_2 = com.dorrazo.dorrazo.e.i.b.a.g.a(aB, ck_2, cp);
    this.el = com.dorrazo.dorrazo.base.b.f.a(bt_2, aB);
    this.em_2 = com.dorrazo.dorrazo.base.b.e.a(el);
    this.en = com.dorrazo.dorrazo.e.a.c.a.g.a(aB, em_2);
    this.eo_2 = bv.a(a.a.c_2.a(), f_3, h_3, bj_2);
    this.ep = com.dorrazo.dorrazo.seeall.e_2.a(eo_2);
    this.eq_2 = com.dorrazo.dorrazo.e.c.q.a(ck_2, cp);
    this.er = com.dorrazo.dorrazo.karaoke.n.a(a.a.c_2.a(), f_3, h_3, by, C);
    // This activity injector takes the common six providers, then cU through ax_2, then aF and aZ.
    // The same leading groups recur in the playlist, search, category and history injectors.
    this.seeAllActivityMembersInjector = com.dorrazo.dorrazo.seeall.a_2.a(ah_2, aB, bn_2, aQ, bo, am_2, cU, bq, as_2, aA, er, ax_2, aF, aZ);
    this.et = com.dorrazo.dorrazo.seeall.d.d_2.a(aB);
    this.eu_2 = com.dorrazo.dorrazo.seeall.d.g.a(aB);
    this.ev = a.a.a_2.a(com.dorrazo.dorrazo.base.b.s.a(a.a.c_2.a()));
    this.ew_2 = com.dorrazo.dorrazo.profile.f.a(ev, dd, cR, m_3, aB, bn_2, ah_2);
    this.ex = com.brirario.domain.interactor.profile.f.a(a.a.c_2.a(), f_3, h_3, cQ);
    this.ey = com.dorrazo.dorrazo.profile.c_2.a(ex, bn_2);
    this.playlistLeafScreenActivityMembersInjector = com.dorrazo.dorrazo.leafscreens.playlist.f.a(ah_2, aB, bn_2, aQ, bo, am_2, cU, bq, as_2, aA, er, ax_2);
    this.myMusicPlaylistLeafScreenActivityMembersInjector = com.dorrazo.dorrazo.leafscreens.playlist.c_2.a(ah_2, aB, bn_2, aQ, bo, am_2, cU, bq, as_2, aA, er, ax_2);
    // eB takes only the first six shared providers: ah_2, aB, bn_2, aQ, bo and am_2. These are the
    // same six that head the other activity injectors.
    this.eB = com.dorrazo.dorrazo.base.g.a(ah_2, aB, bn_2, aQ, bo, am_2);
    this.eC = a.a.a_2.a(ap.a(builder.d, F, G));
    this.eD = a.a.a_2.a(an.a(builder.d, m_3, F, G));
    // eC and eD, set on the two lines above, are both read here.
    // subscriptionActivityMembersInjector reads only eC.
    this.licenseInfoActivityMembersInjector = com.dorrazo.dorrazo.auth.subscription.a_2.a(ah_2, aB, bn_2, aQ, bo, am_2, eC, eD);
    this.ringtoneLeafScreenActivityMembersInjector = com.dorrazo.dorrazo.leafscreens.ringtone.a_2.a(ah_2, aB, bn_2, aQ, bo, am_2, aF, m_3, az_2, ay_2, Q, bB);
    this.eG = a.a.a_2.a(at.a(builder.d));
    this.eH = a.a.a_2.a(com.brirario.domain.f.n.a(k_3, m_3, ah_2, M));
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
    this.eQ = com.brirario.domain.interactor.bh.a(a.a.c_2.a(), y_2, h_3);
    this.eR = com.dorrazo.dorrazo.mymusic.playlist.k.a(eQ, m_3);
    this.eS = com.dorrazo.dorrazo.seeall.b.g.a(cd, ce_2);
    this.eT = com.dorrazo.dorrazo.seeall.b.d_2.a(aB);
    this.eU = com.dorrazo.dorrazo.seeall.b.j.a(aB);
    this.eV = com.dorrazo.dorrazo.seeall.e.d_2.a(co_2);
    this.eW = com.dorrazo.dorrazo.seeall.e.h.a(co_2);
    this.eX = com.dorrazo.dorrazo.mymusic.b_2.a(aZ, bb_2);
    this.eY = com.brirario.domain.interactor.at.a(a.a.c_2.a(), f_3, h_3, bj_2, bk);
    this.eZ = com.dorrazo.dorrazo.c.g.a(eY);
    this.fa = com.dorrazo.dorrazo.mymusic.b.d_2.a(aB, dB, dy_2);
    this.fb_2 = com.brirario.domain.interactor.bb.a(a.a.c_2.a(), y_2, h_3);
    this.fc = com.dorrazo.dorrazo.mymusic.b.h.a(fb_2);
    this.fd_2 = com.dorrazo.dorrazo.e.m.d.a.c_2.a(co_2);
    this.fe = com.dorrazo.dorrazo.e.k.a.d.c_2.a(aB, co_2);
    this.ff_2 = com.dorrazo.dorrazo.e.k.a.a.c_2.a(aB);
    this.fg = com.dorrazo.dorrazo.e.k.a.c.c_2.a(aB);
    this.fh = com.dorrazo.dorrazo.e.k.a.b.c_2.a(aB);
    this.fi = com.dorrazo.dorrazo.e.b.c.b.a.c_2.a(aB, ce_2, cd);
    this.fj = com.brirario.domain.interactor.f.j.a(a.a.c_2.a(), f_3, h_3, ah_2);
    this.fk = com.brirario.domain.interactor.f.h.a(a.a.c_2.a(), f_3, h_3, ah_2);
    this.fl = com.dorrazo.dorrazo.auth.passcode.b_2.a(aB, ah_2, m_3, fj, fk, M);
    this.fm = bh.a(builder.a_5);
    this.searchActivityMembersInjector = com.dorrazo.dorrazo.search.d_2.a(ah_2, aB, bn_2, aQ, bo, am_2, cU, bq, as_2, aA, er, ax_2, aZ, fm);
    this.fo = ez.a(a.a.c_2.a(), y_2, f_3, h_3, L);
    this.fp = com.brirario.domain.interactor.l.a(a.a.c_2.a(), y_2, h_3);
    this.fq = ek.a(a.a.c_2.a(), y_2, h_3);
    this.fr = com.dorrazo.dorrazo.search.n.a(fo, fp, fq);
    this.fs = com.dorrazo.dorrazo.e.j.b.a.a.d_2.a(aB, m_3);
    this.ft = com.dorrazo.dorrazo.e.j.a.a.a.d_2.a(aB);
    this.fu = bt.a(a.a.c_2.a(), f_3, h_3, be_2, bj_2);
    this.fv = com.dorrazo.dorrazo.search.h.a(fu, Q);
    this.fw = com.dorrazo.dorrazo.search.f.a(aZ);
    this.fx = com.dorrazo.dorrazo.e.m.d.b.a.c_2.a(aB, co_2, by);
    this.fy = com.dorrazo.dorrazo.mymusic.playlist.c_2.a(ah_2);
    this.fz = com.dorrazo.dorrazo.base.b.ad.a(a.a.c_2.a());
    this.fA = com.brirario.domain.interactor.ae.a(a.a.c_2.a(), y_2, h_3, m_3, H, ah_2, M);
    this.fB = ds.a(a.a.c_2.a(), y_2, h_3);
    this.fC = a.a.a_2.a(com.brirario.domain.interactor.profile.j.c());
    this.fD = com.brirario.domain.interactor.profile.d_2.a(a.a.c_2.a(), f_3, h_3, fC);
    // fE reads fA, fB and fD. fD in turn needs fC, which fG and fH also share.
    this.fE = com.dorrazo.dorrazo.leafscreens.profile.c_2.a(fz, m_3, aB, fA, fB, fD);
    this.fF = cc.a(a.a.c_2.a(), f_3, h_3, cr, cA);
    this.fG = com.dorrazo.dorrazo.leafscreens.profile.j.a(fF, fC);
    this.fH = com.dorrazo.dorrazo.leafscreens.profile.f.a(fF, fC);
    this.fI = com.dorrazo.dorrazo.leafscreens.profile.g.a(aZ);
    this.fJ = com.dorrazo.dorrazo.leafscreens.profile.k.a(aZ);
    this.dorrazoGlideModuleMembersInjector = com.dorrazo.dorrazo.utils.glide.b_2.a(o_3);
    this.fL = com.brirario.domain.interactor.f.d_2.a(a.a.c_2.a(), f_3, h_3, ah_2);
    this.fM = com.brirario.domain.interactor.f.f.a(a.a.c_2.a(), f_3, h_3, ah_2);
    this.fN = com.dorrazo.dorrazo.auth.login.b_2.a(ah_2, m_3, fL, fM, as_2, M);
    this.fO = com.dorrazo.dorrazo.leafscreens.album.j.a(bv_2, dz);
    this.fP = com.dorrazo.dorrazo.leafscreens.album.f.a(bv_2, dz);
    this.fQ = com.dorrazo.dorrazo.leafscreens.album.h.a(dz);
    this.fR = ee.a(a.a.c_2.a(), y_2, h_3);
    this.fS = com.dorrazo.dorrazo.leafscreens.d_2.a(bv_2, fR);
    this.fT = com.brirario.domain.interactor.s.a(a.a.c_2.a(), y_2, h_3, m_3);
    this.fU = com.dorrazo.dorrazo.mymusic.playlist.custom.c_2.a(fT);
    this.fV = com.brirario.domain.interactor.p.a(a.a.c_2.a(), y_2, h_3, m_3);
    this.fW = com.dorrazo.dorrazo.mymusic.playlist.custom.e.a(fV, cx);
    this.fX = com.dorrazo.dorrazo.auth.b_2.a(m_3);
    this.fY = com.dorrazo.dorrazo.auth.d_2.a(F, l_3, m_3, bn_2);
    this.loginActivityMembersInjector = com.dorrazo.dorrazo.auth.login.c_2.a(ah_2, aB, bn_2, aQ, bo, am_2);
    this.ga = com.dorrazo.dorrazo.auth.login.e.a(aB, bn_2, fM, m_3, M, ah_2);
    this.gb = com.dorrazo.dorrazo.auth.a.b_2.a(aB, bn_2, M, ah_2, fM);
    // gc is built from bh_2, which is set in initialize2.
    this.gc = a.a.a_2.a(m.a(builder.b, bh_2));
    this.gd = com.dorrazo.dorrazo.e.c.a.c_2.a(gc);
    this.ge = com.brirario.domain.interactor.d.j.a(a.a.c_2.a(), f_3, h_3, ay_2);
    this.gf = com.brirario.domain.interactor.d.ab.a(a.a.c_2.a(), f_3, h_3, ay_2, H, ah_2, M);
    this.gg = com.brirario.domain.interactor.d.l.a(a.a.c_2.a(), contextProvider, f_3, h_3, av_2, m_3);
    this.gh = com.dorrazo.dorrazo.base.a.e.a(contextProvider);
    this.gi = dg.a(a.a.c_2.a(), f_3, h_3, m_3, ea.c());
    // gj needs ge, gf, gg, gh and gi from the lines above, plus ay_2 and bH.
    this.gj = com.dorrazo.dorrazo.player.b_2.a(ge, gf, ay_2, gg, gh, gi, bH);
    this.gk = com.dorrazo.dorrazo.auth.i.a(ah_2, Q);
    this.gl = com.dorrazo.dorrazo.mymusic.d.j.a(bR, aB, bS);
    this.snapsFeedActivityMembersInjector = com.dorrazo.dorrazo.karaoke.feed.e.a(ah_2, aB, bn_2, aQ, bo, am_2, aF, er);
    this.gn = com.dorrazo.dorrazo.karaoke.feed.h.a(bR, az_2, aK, ay_2, ah_2, bZ);
    this.go = com.brirario.domain.interactor.h.a(a.a.c_2.a(), y_2, h_3, ah_2, H, m_3, M);
    this.gp = di.a(a.a.c_2.a(), y_2, h_3);
    this.customFileProviderProvider = a.a.a_2.a(com.dorrazo.dorrazo.utils.f.a(a.a.c_2.a()));
    this.gr = com.dorrazo.dorrazo.karaoke.share.e.a(a.a.c_2.a(), f_3, h_3, A, customFileProviderProvider, Q);
    // gs reads gr, and gr reads customFileProviderProvider. Those two lines must stay above.
    this.gs = a.a.a_2.a(com.dorrazo.dorrazo.base.b.y.a(a.a.c_2.a(), aB, bS, gr, by));
    this.gt = com.dorrazo.dorrazo.karaoke.feed.d_2.a(bN, go, gp, aK, gs, m_3, bS, A);
    this.gu = com.dorrazo.dorrazo.e.h.c.a.c_2.a(aB);
    this.gv = com.dorrazo.dorrazo.e.h.b.a.f.a(aB);
    this.gw = com.dorrazo.dorrazo.search.c_2.a(aB);
    this.gx = com.brirario.domain.interactor.ap.a(a.a.c_2.a(), f_3, h_3, be_2, bj_2);
    this.gy = com.dorrazo.dorrazo.search.k.a(aZ, C, aV, bb_2, bc_2, gx);
    this.gz = com.dorrazo.dorrazo.c.e.a(co_2);
    this.gA = com.brirario.domain.interactor.ar.a(a.a.c_2.a(), f_3, h_3, cr, bj_2);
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
    this.gU = eg.a(a.a.c_2.a(), f_3, h_3, L);
    this.gV = com.dorrazo.dorrazo.auth.resetpassword.b_2.a(gU, C, ah_2, fM, bn_2, M);
    this.gW = com.dorrazo.dorrazo.karaoke.gpu.a.e.a(dS, dT);
    this.gX = cs.a(a.a.c_2.a(), f_3, h_3, ea_2);
    this.gY = com.dorrazo.dorrazo.karaoke.share.c_2.a(bN, aC, gr, gX, Q);
    this.karaokeShareActivityMembersInjector = com.dorrazo.dorrazo.karaoke.share.a_2.a(ah_2, aB, bn_2, aQ, bo, am_2);
    this.ha = com.dorrazo.dorrazo.mymusic.a.k.a(aB, ah_2);
    this.playbackHistoryActivityMembersInjector = com.dorrazo.dorrazo.history.g.a(ah_2, aB, bn_2, aQ, bo, am_2, cU, bq, as_2, aA, er, ax_2, aF, aZ);
    // hc feeds hd, he and hf. hg and hj each combine those three, but in a different order: hg
    // takes hd, he, hf, and hj takes he, hf, hd.
    this.hc = a.a.a_2.a(com.brirario.domain.interactor.c.m.c());
    this.hd = com.brirario.domain.interactor.c.k.a(a.a.c_2.a(), hc, y_2, h_3);
    this.he = com.brirario.domain.interactor.c.c_2.a(a.a.c_2.a(), hc, y_2, h_3);
    this.hf = com.brirario.domain.interactor.c.e.a(a.a.c_2.a(), hc, y_2, h_3);
    this.hg = com.brirario.domain.interactor.c.g.a(a.a.c_2.a(), y_2, h_3, hd, he, hf);
    this.hh = com.dorrazo.dorrazo.history.i.a(hg);
    this.hi = com.dorrazo.dorrazo.player.m.a(co_2);
    this.hj = com.brirario.domain.interactor.c.i.a(a.a.c_2.a(), y_2, h_3, he, hf, hd);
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
    // Each call returns whatever aB.b() yields. Repeated calls go through the same stored
    // provider.
    return aB.b();
  }

  @Override
  public com.dorrazo.dorrazo.karaoke.k b() {
    return aC.b();
  }

  @Override
  public com.dorrazo.dorrazo.base.ui.a.f c() {
    return aF.b();
  }

  @Override
  public void a(DorrazoApp arg0) {
    dorrazoAppMembersInjector.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.c.a.a_2 arg0) {
    bm.a(arg0);
  }

  @Override
  public void a(KaraokeActivity arg0) {
    karaokeActivityMembersInjector.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.player.a.a_2 arg0) {
    br_2.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.player.e arg0) {
    bJ.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.player.c_2 arg0) {
    bK.a(arg0);
  }

  @Override
  public void a(SplashActivity arg0) {
    splashActivityMembersInjector.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.c.h arg0) {
    bT.a(arg0);
  }

  @Override
  public void a(NotificationPlayerService arg0) {
    notificationPlayerServiceMembersInjector.a(arg0);
  }

  @Override
  public void a(NotificationPlayerActionsReceiver arg0) {
    notificationPlayerActionsReceiverMembersInjector.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.c.f arg0) {
    cc_2.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.c.d_2 arg0) {
    cf.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.b.b.a.b_2 arg0) {
    cg_2.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.playlist.g arg0) {
    ct.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.playlist.d_2 arg0) {
    cv.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.playlist.custom.i arg0) {
    cy_2.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.m.c.b.e arg0) {
    cz.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.artist.l arg0) {
    cC.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.m.c.b.b_2 arg0) {
    cG.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.artist.i arg0) {
    cH.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.player.g arg0) {
    cI.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.m.c.a.b_2 arg0) {
    cK.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.m.c.a.f arg0) {
    cL.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.settings.g arg0) {
    cN.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.downloads.b_2 arg0) {
    cO.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.settings.a.f arg0) {
    cT.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.h.b_2 arg0) {
    cV.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.g arg0) {
    cW.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.d.b_2 arg0) {
    cX.a(arg0);
  }

  /**
   * No stored injector exists for this type. The call goes straight to a.a.c_2.a().
   */
  @Override
  public void a(com.dorrazo.dorrazo.karaoke.c_2 arg0) {
    a.a.c_2.a().a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.player.i arg0) {
    da_2.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.b.c.b.b_2 arg0) {
    db.a(arg0);
  }

  @Override
  public void a(e_2 arg0) {
    de_2.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.a.e.a.a_2 arg0) {
    df.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.a.a.a.e arg0) {
    dg_2.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.a.d.a.f arg0) {
    dh.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.a.e.a.g arg0) {
    di_2.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.a.d.a.c_2 arg0) {
    dj.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.b.b.c.d_2 arg0) {
    dk_2.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.b.b.b.b_2 arg0) {
    dl.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.i.c.a.c_2 arg0) {
    dm_2.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.i.c.a.f arg0) {
    dn.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.i.d.a.a_2 arg0) {
    do__2.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.i.a.e arg0) {
    dp.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.i.b.a.c_2 arg0) {
    dq_2.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.a.c.a.c_2 arg0) {
    dr.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.b.c.a.a_2 arg0) {
    ds_2.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.b.b.a.e arg0) {
    dt.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.a.b.b_2 arg0) {
    du_2.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.i.d.a.h arg0) {
    dv.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.m.b.b_2 arg0) {
    dw_2.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.b.a.a.d_2 arg0) {
    dx.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.album.a_2 arg0) {
    dE.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.album.a.a_2 arg0) {
    dG.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.i.c.a.l arg0) {
    dH.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.artist.g arg0) {
    dI.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.artist.a.c_2 arg0) {
    dN.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.artist.a.e arg0) {
    dO.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.karaoke.e arg0) {
    dW.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.karaoke.i arg0) {
    ec_2.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.m.c.a.b.e arg0) {
    ed.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.m.c.a.a.d_2 arg0) {
    ee_2.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.artist.a_2 arg0) {
    eg_2.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.artist.c_2 arg0) {
    eh.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.e.f arg0) {
    ej.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.i.b.a.f arg0) {
    ek_2.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.a.c.a.f arg0) {
    en.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.d_2 arg0) {
    ep.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.c.p arg0) {
    eq_2.a(arg0);
  }

  @Override
  public void a(SeeAllActivity arg0) {
    seeAllActivityMembersInjector.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.d.c_2 arg0) {
    et.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.d.f arg0) {
    eu_2.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.profile.e arg0) {
    ew_2.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.profile.b_2 arg0) {
    ey.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.base.f arg0) {
    eB.a(arg0);
  }

  @Override
  public void a(LicenseInfoActivity arg0) {
    licenseInfoActivityMembersInjector.a(arg0);
  }

  @Override
  public void a(RingtoneLeafScreenActivity arg0) {
    ringtoneLeafScreenActivityMembersInjector.a(arg0);
  }

  @Override
  public void a(TopUpActivity arg0) {
    topUpActivityMembersInjector.a(arg0);
  }

  @Override
  public void a(SubscriptionActivity arg0) {
    subscriptionActivityMembersInjector.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.base.h arg0) {
    eK.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.e.c_2 arg0) {
    eL.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.a.f arg0) {
    eM.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.a.c_2 arg0) {
    eN.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.a.i arg0) {
    eO.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.playlist.g arg0) {
    eP.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.playlist.j arg0) {
    eR.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.b.f arg0) {
    eS.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.b.c_2 arg0) {
    eT.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.b.i arg0) {
    eU.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.e.c_2 arg0) {
    eV.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.e.g arg0) {
    eW.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.a_2 arg0) {
    eX.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.c.f arg0) {
    eZ.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.b.c_2 arg0) {
    fa.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.b.f arg0) {
    fc.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.m.d.a.b_2 arg0) {
    fd_2.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.k.a.d.b_2 arg0) {
    fe.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.k.a.a.b_2 arg0) {
    ff_2.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.k.a.c.b_2 arg0) {
    fg.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.k.a.b.b_2 arg0) {
    fh.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.b.c.b.a.b_2 arg0) {
    fi.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.auth.passcode.a_2 arg0) {
    fl.a(arg0);
  }

  @Override
  public void a(SearchActivity arg0) {
    searchActivityMembersInjector.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.search.l arg0) {
    fr.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.j.b.a.a.c_2 arg0) {
    fs.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.j.a.a.a.c_2 arg0) {
    ft.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.search.g arg0) {
    fv.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.search.e arg0) {
    fw.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.m.d.b.a.b_2 arg0) {
    fx.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.playlist.b_2 arg0) {
    fy.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.profile.b_2 arg0) {
    fE.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.profile.i.a_2 arg0) {
    fG.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.profile.e.a_2 arg0) {
    fH.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.profile.e arg0) {
    fI.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.profile.i arg0) {
    fJ.a(arg0);
  }

  @Override
  public void a(DorrazoGlideModule arg0) {
    dorrazoGlideModuleMembersInjector.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.auth.login.a_2 arg0) {
    fN.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.album.i arg0) {
    fO.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.album.e arg0) {
    fP.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.album.g arg0) {
    fQ.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.c_2 arg0) {
    fS.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.playlist.custom.b_2 arg0) {
    fU.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.playlist.custom.d_2 arg0) {
    fW.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.auth.a_2 arg0) {
    fX.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.auth.c_2 arg0) {
    fY.a(arg0);
  }

  @Override
  public void a(LoginActivity arg0) {
    loginActivityMembersInjector.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.auth.login.d_2 arg0) {
    ga.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.auth.a.a_2 arg0) {
    gb.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.c.a.b_2 arg0) {
    gd.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.player.a_2 arg0) {
    gj.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.auth.h arg0) {
    gk.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.d.i arg0) {
    gl.a(arg0);
  }

  @Override
  public void a(SnapsFeedActivity arg0) {
    snapsFeedActivityMembersInjector.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.karaoke.feed.g arg0) {
    gn.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.karaoke.feed.b_2 arg0) {
    gt.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.h.c.a.b_2 arg0) {
    gu.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.h.b.a.e arg0) {
    gv.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.search.b_2 arg0) {
    gw.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.search.j arg0) {
    gy.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.c.d_2 arg0) {
    gz.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.leafscreens.category.b_2 arg0) {
    gB.a(arg0);
  }

  @Override
  public void a(CategoryLeafScreenActivity arg0) {
    categoryLeafScreenActivityMembersInjector.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.c.d.b_2 arg0) {
    gD.a(arg0);
  }

  @Override
  public void a(WebViewActivity arg0) {
    webViewActivityMembersInjector.a(arg0);
  }

  @Override
  public void a(SettingsActivity arg0) {
    settingsActivityMembersInjector.a(arg0);
  }

  @Override
  public void a(DownloadsActivity arg0) {
    downloadsActivityMembersInjector.a(arg0);
  }

  @Override
  public void a(EditProfileActivity arg0) {
    editProfileActivityMembersInjector.a(arg0);
  }

  @Override
  public void a(EditPasswordActivity arg0) {
    editPasswordActivityMembersInjector.a(arg0);
  }

  @Override
  public void a(AddToPlaylistActivity arg0) {
    addToPlaylistActivityMembersInjector.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.base.c_2 arg0) {
    gK.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.d.a.a.f arg0) {
    gL.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.d.a.a.c_2 arg0) {
    gM.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.c.c_2 arg0) {
    gN.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.k.a.e.b_2 arg0) {
    gO.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.f.f arg0) {
    gP.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.f.c_2 arg0) {
    gQ.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.i.d.a.e arg0) {
    gR.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.e.c.a_2 arg0) {
    gS.a(arg0);
  }

  @Override
  public void a(MigrationService arg0) {
    migrationServiceMembersInjector.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.auth.resetpassword.a_2 arg0) {
    gV.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.karaoke.gpu.a.d_2 arg0) {
    gW.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.karaoke.share.b_2 arg0) {
    gY.a(arg0);
  }

  @Override
  public void a(KaraokeShareActivity arg0) {
    karaokeShareActivityMembersInjector.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.mymusic.a.j arg0) {
    ha.a(arg0);
  }

  @Override
  public void a(PlaybackHistoryActivity arg0) {
    playbackHistoryActivityMembersInjector.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.history.h arg0) {
    hh.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.player.l arg0) {
    hi.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.seeall.history.a_2 arg0) {
    hk.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.base.ui.c_2 arg0) {
    hl.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.base.ui.f arg0) {
    hm.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.player.waves.a_2 arg0) {
    hn.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.auth.p arg0) {
    ho.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.utils.g arg0) {
    hp.a(arg0);
  }

  @Override
  public void a(com.dorrazo.dorrazo.settings.b_2 arg0) {
    hq.a(arg0);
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
     * This is the only setter on the Builder. The value is stored through a.a.d_2.a before build
     * reads it.
     */
    public Builder appModule(d_2 appModule) {
      this.b = a.a.d_2.a(appModule);
      return this;
    }
  }
}
