package app.filter.render

/**
 * createGpuFilter returns this for any tool type that has no branch of its own.
 */
class NoOpFilter : o.b.b.j.b_2()
