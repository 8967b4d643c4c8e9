// Stand-ins for a library's state callbacks: a target (s_2) that a dispatcher (t_2) calls with an
// argument (u_2).
package q2

interface u_2

interface s_2 {
    fun a()
    fun b(arg: u_2)
    fun d()
    fun e(arg: u_2)
    fun f(arg: u_2)
}

interface t_2 {
    fun a(target: s_2, arg: u_2, flag: Boolean)
}
