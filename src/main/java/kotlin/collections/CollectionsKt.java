/*
 * Gathers static collection helpers under one class. Each public method hands its arguments,
 * unchanged and in order, to the static method of the same name in one of the CollectionsKt__ or
 * CollectionsKt___ holder classes, and returns that method's result (or nothing, for the void
 * ones). No state is kept and no call order is required. All checks, exceptions and results come
 * from the called method, not from this layer, so a change in behaviour belongs in the holder
 * class rather than here.
 */
package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.ExperimentalStdlibApi;
import kotlin.PublishedApi;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Only static members are declared, so the inheritance adds nothing to instances. A static method
 * here with the same signature as one in CollectionsKt___CollectionsKt hides that one for callers
 * of this class.
 */
public final class CollectionsKt extends CollectionsKt___CollectionsKt {
    /**
     * Private so the class cannot be instantiated from outside; it serves purely as a namespace
     * for the static forwarders.
     */
    private CollectionsKt() {
    }

    @Nullable
    public static Object B2(@NotNull List list) {
        // The holder class is named explicitly. An unqualified call to B2 with the same argument
        // types would bind to this hiding method and recurse until the stack overflows.
        return CollectionsKt___CollectionsKt.B2(list);
    }

    @NotNull
    public static List E() {
        return CollectionsKt__CollectionsKt.E();
    }

    @NotNull
    public static IntRange F(@NotNull Collection collection) {
        return CollectionsKt__CollectionsKt.F(collection);
    }

    public static int G(@NotNull List list) {
        return CollectionsKt__CollectionsKt.G(list);
    }

    /**
     * The return carries no nullability annotation, unlike most neighbours, so nothing here
     * promises a non-null result.
     */
    @SinceKotlin(version = "1.4")
    @WasExperimental(markerClass = ExperimentalStdlibApi.class)
    public static Object L0(@NotNull List list) {
        return CollectionsKt__MutableCollectionsKt.L0(list);
    }

    @NotNull
    public static List L(@NotNull Object... elements) {
        // Java varargs pass the same array object on, so the callee sees the caller's array itself
        // when one is supplied rather than a copy made here.
        return CollectionsKt__CollectionsKt.L(elements);
    }

    @NotNull
    public static List N(@NotNull Object... elements) {
        return CollectionsKt__CollectionsKt.N(elements);
    }

    @NotNull
    public static List P(@NotNull Object... elements) {
        return CollectionsKt__CollectionsKt.P(elements);
    }

    @NotNull
    public static List Q(@NotNull List list) {
        return CollectionsKt__CollectionsKt.Q(list);
    }

    @NotNull
    public static List Q5(@NotNull Iterable iterable) {
        return CollectionsKt___CollectionsKt.Q5(iterable);
    }

    @NotNull
    public static List T5(@NotNull Collection collection) {
        return CollectionsKt___CollectionsKt.T5(collection);
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    public static void V() {
        // Takes and returns nothing; any effect of the call, including a thrown exception, happens
        // entirely in the callee.
        CollectionsKt__CollectionsKt.V();
    }

    @NotNull
    public static Set V5(@NotNull Iterable iterable) {
        return CollectionsKt___CollectionsKt.V5(iterable);
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    public static void W() {
        CollectionsKt__CollectionsKt.W();
    }

    @NotNull
    public static List X1(@NotNull Iterable iterable, int i) {
        // The int is forwarded without a range check, so a negative or oversized value reaches the
        // callee as is.
        return CollectionsKt___CollectionsKt.X1(iterable, i);
    }

    @PublishedApi
    public static int Y(@NotNull Iterable iterable, int i) {
        return CollectionsKt__IterablesKt.Y(iterable, i);
    }

    @NotNull
    public static List Y1(@NotNull List list, int i) {
        return CollectionsKt___CollectionsKt.Y1(list, i);
    }

    public static Object a5(@NotNull Iterable iterable) {
        return CollectionsKt___CollectionsKt.a5(iterable);
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static List a(@NotNull List list) {
        return CollectionsKt__CollectionsJVMKt.a(list);
    }

    @NotNull
    public static Iterator c0(@NotNull Enumeration enumeration) {
        return CollectionsKt__IteratorsJVMKt.c0(enumeration);
    }

    @SinceKotlin(version = "1.4")
    @Nullable
    public static Comparable c4(@NotNull Iterable iterable) {
        return CollectionsKt___CollectionsKt.c4(iterable);
    }

    @NotNull
    public static List d6(@NotNull Iterable iterable, @NotNull Iterable iterable2) {
        return CollectionsKt___CollectionsKt.d6(iterable, iterable2);
    }

    public static Appendable f3(Iterable iterable, Appendable appendable, CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, int i, CharSequence charSequence4, Function1 function1, int i2, Object obj) {
        // All ten parameters are unannotated and passed through positionally, including the
        // trailing int and Object. Reordering them here would silently change what the callee
        // receives.
        return CollectionsKt___CollectionsKt.f3(iterable, appendable, charSequence, charSequence2, charSequence3, i, charSequence4, function1, i2, obj);
    }

    @Nullable
    public static Object f5(@NotNull List list) {
        return CollectionsKt___CollectionsKt.f5(list);
    }

    public static String h3(Iterable iterable, CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, int i, CharSequence charSequence4, Function1 function1, int i2, Object obj) {
        return CollectionsKt___CollectionsKt.h3(iterable, charSequence, charSequence2, charSequence3, i, charSequence4, function1, i2, obj);
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static List i() {
        return CollectionsKt__CollectionsJVMKt.i();
    }

    @PublishedApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static List j(int i) {
        // The int argument is passed straight through; no bound is checked at this level.
        return CollectionsKt__CollectionsJVMKt.j(i);
    }

    public static void j0(@NotNull List list) {
        CollectionsKt__MutableCollectionsJVMKt.j0(list);
    }

    @NotNull
    public static List k(Object element) {
        return CollectionsKt__CollectionsJVMKt.k(element);
    }

    public static Object k3(@NotNull List list) {
        return CollectionsKt___CollectionsKt.k3(list);
    }

    public static void m0(@NotNull List list, @NotNull Comparator comparator) {
        CollectionsKt__MutableCollectionsJVMKt.m0(list, comparator);
    }

    public static void m1(@NotNull List list) {
        CollectionsKt___CollectionsJvmKt.m1(list);
    }

    public static boolean n0(@NotNull Collection collection, @NotNull Iterable iterable) {
        // The boolean comes straight from the callee; nothing here inspects the collection before
        // or after the call.
        return CollectionsKt__MutableCollectionsKt.n0(collection, iterable);
    }

    public static boolean o0(@NotNull Collection collection, @NotNull Sequence sequence) {
        return CollectionsKt__MutableCollectionsKt.o0(collection, sequence);
    }

    public static boolean p0(@NotNull Collection collection, @NotNull Object[] elements) {
        return CollectionsKt__MutableCollectionsKt.p0(collection, elements);
    }

    @NotNull
    public static Collection q0(@NotNull Iterable iterable) {
        return CollectionsKt__MutableCollectionsKt.q0(iterable);
    }

    /**
     * Declares the concrete ArrayList type, unlike the List-returning forwarders, so callers can
     * use ArrayList-specific methods without a cast.
     */
    @NotNull
    public static ArrayList r(@NotNull Object... elements) {
        return CollectionsKt__CollectionsKt.r(elements);
    }

    @NotNull
    public static Sequence v1(@NotNull Iterable iterable) {
        return CollectionsKt___CollectionsKt.v1(iterable);
    }

    public static Object w2(@NotNull List list) {
        return CollectionsKt___CollectionsKt.w2(list);
    }

    public static int x(List list, Comparable comparable, int i, int i2, int i3, Object obj) {
        // Like f3, forwards every argument, trailing int and Object included, in the same order,
        // with no validation here.
        return CollectionsKt__CollectionsKt.x(list, comparable, i, i2, i3, obj);
    }

    @NotNull
    public static List y4(@NotNull Collection collection, @NotNull Iterable iterable) {
        return CollectionsKt___CollectionsKt.y4(collection, iterable);
    }

    @NotNull
    public static List z4(@NotNull Collection collection, Object element) {
        return CollectionsKt___CollectionsKt.z4(collection, element);
    }
}
