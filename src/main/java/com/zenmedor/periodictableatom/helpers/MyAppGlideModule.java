package com.zenmedor.periodictableatom.helpers;

import android.content.Context;

import e.d.a.c;
import e.d.a.h;
import e.d.a.p.a;

import java.io.InputStream;

public class MyAppGlideModule extends a {
    @Override // e.d.a.p.a
    public void b(Context context, c glide, h registry) {
        // Registers a_2 for the e.f.d.b0.h to InputStream pair.
        registry.c(e.f.d.b0.h.class, InputStream.class, new e.e.a.a.a.a.a_2());
    }
}
