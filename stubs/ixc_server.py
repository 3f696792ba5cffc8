#!/usr/bin/env python3
"""Stand-in for an IXC server: lists records over HTTPS on localhost.
Usage: ixc_server.py PORT TOKEN RECORDS.json, with {"<table>": [{"id": "1", ...}]}."""
import base64, json, operator as op, os, ssl, subprocess, sys
from http.server import BaseHTTPRequestHandler, HTTPServer

port, token, records = int(sys.argv[1]), sys.argv[2], json.load(open(sys.argv[3]))
OPS = {"=": op.eq, "!=": op.ne, "<": op.lt, "<=": op.le, ">": op.gt, ">=": op.ge}


def passes(record, column, oper, value):
    field = str(record.get(column.split(".")[-1], ""))
    if oper == "L":
        return value in field
    try:
        field, value = float(field), float(value)
    except ValueError:
        pass
    return OPS[oper](field, value)


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        body = json.loads(self.rfile.read(int(self.headers["Content-Length"])))
        if self.headers["ixcsoft"] != "listar":
            return self.send_error(400)
        status, data = 401, {"type": "error", "message": "Token inválido."}
        if self.headers["Authorization"] == "Basic " + base64.b64encode(token.encode()).decode():
            filters = [(body["qtype"], body["oper"], body["query"])]
            filters += [(f["TB"], f["OP"], f["P"]) for f in json.loads(body["grid_param"] or "[]")]
            found = [r for r in records.get(self.path.split("/")[-1], []) if all(passes(r, *f) for f in filters)]
            page, rows = int(body["page"]), int(body["rp"])
            status, data = 200, {"page": body["page"], "total": str(len(found)),
                                 "registros": found[(page - 1) * rows:page * rows]}
        self.send_response(status)
        self.end_headers()
        self.wfile.write(json.dumps(data).encode())


# A throwaway certificate for localhost, which Java trusts through P12.
P12 = "target/ixc-stub.p12"
os.path.exists(P12) and os.remove(P12)
subprocess.run(["keytool", "-genkeypair", "-keystore", P12, "-storepass", "changeit", "-keyalg", "RSA",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost"], check=True)
subprocess.run(["openssl", "pkcs12", "-nodes", "-in", P12, "-passin", "pass:changeit", "-out", "target/ixc-stub.pem"],
               check=True)
context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
context.load_cert_chain("target/ixc-stub.pem")
server = HTTPServer(("localhost", port), Handler)
server.socket = context.wrap_socket(server.socket, server_side=True)
print("listening", flush=True)
server.serve_forever()
