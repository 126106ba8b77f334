package bralazo

class ArrayMapIterator<T : Any>(private val owner: TaskDescriptionArrayMap<T>) : AbstractIterator<T>() {

    private var index = -1

    // Advances to the next filled slot of the owner's array, skipping empty ones.
    override fun computeNext() {
        index++
        while (index < owner.state.size && owner.state[index] == null) index++
        if (index >= owner.state.size) {
            done()
        } else {
            @Suppress("UNCHECKED_CAST")
            setNext(owner.state[index] as T)
        }
    }
}
