package app.filter.render

/**
 * Adds no members of its own, so it behaves exactly like r.a.a.a.a.k.b_2; the FLIP branch returns
 * it.
 */
class DefaultFilter : r.a.a.a.a.k.b_2()
