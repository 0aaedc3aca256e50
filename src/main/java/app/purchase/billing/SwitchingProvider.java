/*
 * Builds objects on demand for one of four bindings, chosen by the id fixed at construction. Each
 * call to c() reads the eight provider slots, casts each one to the type its case expects, and
 * passes them to a fresh constructor call. What a slot means depends on id: the same slot can
 * supply a Context in one case and an executor in another. Some slots are cast to Pd, Vd or ag and
 * read through a(), not c(), so a provider of the wrong class causes a ClassCastException at call
 * time.
 */
package app.purchase.billing;

import android.content.Context;

import com.google.android.gms.internal.ads.Hj;
import com.google.android.gms.internal.ads.Ko;
import com.google.android.gms.internal.ads.Kp;
import com.google.android.gms.internal.ads.Mp;
import com.google.android.gms.internal.ads.Nq;
import com.google.android.gms.internal.ads.Op;
import com.google.android.gms.internal.ads.Pd;
import com.google.android.gms.internal.ads.Vd;
import com.google.android.gms.internal.ads.Xp;
import com.google.android.gms.internal.ads.Yj;
import com.google.android.gms.internal.ads.ag;
import com.google.android.gms.internal.ads.bk;
import com.google.android.gms.internal.ads.bq;
import com.google.android.gms.internal.ads.cm;
import com.google.android.gms.internal.ads.de_2;
import com.google.android.gms.internal.ads.fc;
import com.google.android.gms.internal.ads.gB;
import com.google.android.gms.internal.ads.iB;
import com.google.android.gms.internal.ads.iq;
import com.google.android.gms.internal.ads.ir;
import com.google.android.gms.internal.ads.jc;
import com.google.android.gms.internal.ads.kc;
import com.google.android.gms.internal.ads.lj;
import com.google.android.gms.internal.ads.m3_2;
import com.google.android.gms.internal.ads.nc;
import com.google.android.gms.internal.ads.pB;
import com.google.android.gms.internal.ads.tk;
import com.google.android.gms.internal.ads.wn;
import com.google.android.gms.internal.ads.zn;

import belnobex.SharedService;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The provider fields are final and set only in the constructor, so one instance always builds the
 * same binding.
 */
public final class SwitchingProvider implements iB {
    public final pB eighthProvider;
    public final pB fifthProvider;
    public final pB firstProvider;
    /**
     * Values 0, 1 and 2 pick their own cases; every other value, negatives included, falls to the
     * default case.
     */
    public final int id;
    public final pB secondProvider;
    public final pB seventhProvider;
    public final pB sixthProvider;
    public final pB thirdProvider;
    public final pB fourthProvider;

    /**
     * provider1 through provider8 go to firstProvider through eighthProvider in that order,
     * whatever order the field declarations use.
     */
    public SwitchingProvider(pB provider1, pB provider2, pB provider3, pB provider4, pB provider5, pB provider6, pB provider7, pB provider8, int id) {
        this.id = id;
        this.firstProvider = provider1;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
        this.seventhProvider = provider7;
        this.eighthProvider = provider8;
    }

    // Builds the object for the binding selected by id.
    @Override
    public final Object c() {
        switch (this.id) {
            case 0:
                de_2 de2 = (de_2) this.firstProvider.c();
                // In case 0, slot two must be a Pd and slot eight a Vd, because both are read with
                // a() and not c().
                Context context = ((Pd) this.secondProvider).a();
                m3_2 m = (m3_2) this.thirdProvider.c();
                iq iq = (iq) this.fourthProvider.c();
                // kc.a is a static value rather than a provider slot; it goes through gB.e before
                // being passed on, and case 2 does the same.
                jc jc = kc.a;
                gB.e(jc);
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.fifthProvider.c();
                bk bkVar = (bk) this.sixthProvider.c();
                ir irVar = (ir) this.seventhProvider.c();
                fc fcVar = ((Vd) this.eighthProvider).a();
                return new ScheduledAdLoader(de2, context, m, iq, jc, scheduledExecutorService, bkVar, irVar, fcVar);
            case 1:
                // In case 1, slot one must be a Pd and slot four a Vd; the other six slots are
                // read with c().
                Context context2 = ((Pd) this.firstProvider).a();
                Executor executor = (Executor) this.secondProvider.c();
                m3_2 m2 = (m3_2) this.thirdProvider.c();
                fc fcVar2 = ((Vd) this.fourthProvider).a();
                // Two of lj's ten constructor arguments come from outside the slots: the
                // SharedService instance and the nc built on the next line.
                SharedService sharedService = SharedService.getInstance();
                // A new nc is built from the constants 4 and (byte) 0 each time this case runs; it
                // is not shared between calls.
                nc billingClientConfiguration = new nc(4, (byte) 0);
                cm cmVar = (cm) this.fifthProvider.c();
                ir irVar2 = (ir) this.sixthProvider.c();
                Yj yj = (Yj) this.seventhProvider.c();
                Nq nq = (Nq) this.eighthProvider.c();
                return new lj(context2, executor, m2, fcVar2, sharedService, billingClientConfiguration, cmVar, irVar2, yj, nq);
            case 2:
                jc jc2 = kc.a;
                gB.e(jc2);
                // In case 2, only slot five is read with a() and must be an ag; all other slots
                // are cast from c().
                ScheduledExecutorService scheduledExecutorService2 = (ScheduledExecutorService) this.firstProvider.c();
                String str = (String) this.secondProvider.c();
                zn znVar = (zn) this.thirdProvider.c();
                // Here the Context comes from a provider's c() with a plain cast, unlike cases 0
                // and 1, which read it from a Pd.
                Context context3 = (Context) this.fourthProvider.c();
                bq bqVar = ((ag) this.fifthProvider).a();
                wn wnVar = (wn) this.sixthProvider.c();
                Hj hj = (Hj) this.seventhProvider.c();
                tk tkVar = (tk) this.eighthProvider.c();
                return new Ko(jc2, scheduledExecutorService2, str, znVar, context3, bqVar, wnVar, hj, tkVar);
            default:
                // The default case builds an Op from eight arguments, one from each slot, with no
                // static value added.
                String str2 = (String) this.firstProvider.c();
                Mp mp = (Mp) this.secondProvider.c();
                Context context4 = (Context) this.thirdProvider.c();
                Kp kp = (Kp) this.fourthProvider.c();
                Xp xp = (Xp) this.fifthProvider.c();
                // Slot six must be a Vd here, the only slot in this case read with a().
                fc fcVar3 = ((Vd) this.sixthProvider).a();
                m3_2 m3 = (m3_2) this.seventhProvider.c();
                Yj yj2 = (Yj) this.eighthProvider.c();
                return new Op(str2, mp, context4, kp, xp, fcVar3, m3, yj2);
        }
    }
}
